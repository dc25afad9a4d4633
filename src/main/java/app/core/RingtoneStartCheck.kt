/*
 * Starts the beep loop only when the call service reports no active call. Otherwise it logs a
 * debug message and leaves the ringtone off.
 */
package app.core

import co.touchlab.kermit.Severity

internal class RingtoneStartCheck(
    private val dependencies: MatchingViewModel,
) {
    suspend operator fun invoke() {
        val isInCall = dependencies.callService.isInCall()
        if (!isInCall) {
            dependencies.startBeepLoop()
        } else {
            val logger = dependencies.logger
            val tag = logger.tag
            if (logger.config.minSeverity <= Severity.Debug) {
                logger.processLog(Severity.Debug, tag, null, "Skipping ringtone start - already in a call")
            }
        }
    }
}
