/*
 * Waits the given number of seconds, for example 5 as 5000 ms, then stops the ringtone, runs the
 * view model's user-unavailable handling and stops the timer.
 */
package app.core

import kotlinx.coroutines.delay

class FakeCallDelayAction(private val delaySeconds: Int, private val viewModel: PrivateCallViewModel) {
    suspend operator fun invoke() {
        delay(delaySeconds * 1000L)
        val logger = viewModel.logger
        val tag = logger.tag
        if (logger.config.minLevel <= LogLevel.Debug) {
            logger.log(LogLevel.Debug, tag, null, "Fake call random delay expired, showing unavailable dialog")
        }
        viewModel.stopRingtoneAccess()
        viewModel.handleUserUnavailableAccess()
        viewModel.stopTimerAccess()
    }
}
