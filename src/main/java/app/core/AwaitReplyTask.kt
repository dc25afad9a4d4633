/*
 * Suspends until some other code completes the supplied deferred, then returns its value.
 */
package app.core

import kotlinx.coroutines.CompletableDeferred

internal class AwaitReplyTask<T>(
  private val deferred: CompletableDeferred<T?>
) {
  suspend fun run(): T? {
    return deferred.await()
  }
}
