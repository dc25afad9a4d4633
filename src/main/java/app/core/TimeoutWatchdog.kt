/*
 * Waits for the configured matching search timeout. If the scope is still active, it tells the
 * matching process store to stop and then stops the view model with reason timeout.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds
import co.touchlab.kermit.Severity

internal class TimeoutWatchdog(
    private val dependencies: MatchingViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The setting is read once, when the wait starts, and taken as seconds, so 30 gives a 30
        // second delay.
        delay(dependencies.generalSettings.state.value.matchingSearchTimeout.seconds)
        if (!scope.isActive) return

        // A failure here is only logged, so stop still runs.
        try {
            dependencies.matchingProcessStore.stopMatching("timeout")
        } catch (throwable: Throwable) {
            val logger = dependencies.logger
            val tag = logger.tag
            if (logger.config.minSeverity <= Severity.Warn) {
                logger.processLog(Severity.Warn, tag, throwable, "Failed to emit stop_matching on timeout")
            }
        }
        val logger = dependencies.logger
        val tag = logger.tag
        if (logger.config.minSeverity <= Severity.Debug) {
            logger.processLog(Severity.Debug, tag, null, "Timeout reached, waiting for current beep to complete")
        }
        dependencies.stop("timeout")
    }
}
