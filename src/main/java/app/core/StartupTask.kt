/*
 * Calls bridgeBackfillSocketId on the service and discards its result.
 */
package app.core

internal class StartupTask(
  private val service: MatchingSocketService
) {
  suspend fun run() {
    service.run { bridgeBackfillSocketId() }
    Unit
  }
}
