/*
 * Launches a task in the scope that collects matching results, and also launches a startup
 * backfill task, but only when no socket id is known.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchTask(
  private val socketId: String?,
  private val service: MatchingSocketService
) {
  suspend fun run(scope: CoroutineScope) {
    if (socketId == null) {
        scope.launch { StartupTask(service).run() }
    }
    scope.launch { ResultCollectTask(service).run() }
    Unit
  }
}
