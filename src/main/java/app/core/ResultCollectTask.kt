/*
 * Feeds each raw matching_result event to MatchingResultCollector for as long as the flow emits.
 */
package app.core

internal class ResultCollectTask(
  private val service: MatchingSocketService
) {
  suspend fun run() {
    service.socketService.observeRawEvent("matching_result")
        .collect(MatchingResultCollector(service))
  }
}
