/*
 * Turns a stream of foreground flags into a matching shutdown: emit forwards each value, and every
 * false value stops the matcher with reason "app_background" before it sends OnCloseMatchingClick
 * to the view model.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class AppBackgroundCollector(
    private val scope: CoroutineScope,
    private val appDependencies: MatchingViewModel,
) : FlowCollector<Boolean> {
    suspend fun handleAppBackground(isInForeground: Boolean) {
        // Only react once the app has left the foreground.
        if (isInForeground) {
            return
        }
        try {
            appDependencies.matcher.stopMatching("app_background")
        } catch (t: Throwable) {
            appDependencies.logger.warn(t) {
                "Failed to emit stop_matching on app background"
            }
        }
        // Runs even when stopMatching threw, because that failure is only logged.
        appDependencies.handleEvent(MatchingEvent.OnCloseMatchingClick)
    }

    override suspend fun emit(value: Boolean) {
        handleAppBackground(value)
    }
}
