/*
 * Treats any emitted value, true or false, as the timer finishing, logging it at debug level and
 * then hanging up the call through the view model.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class TimerCompletionCollector(private val viewModel: PrivateCallViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val logger = viewModel.logger
        val tag = logger.tag
        if (logger.config.minLevel <= LogLevel.Debug) {
            logger.log(LogLevel.Debug, tag, null, "privateCallTimerManager.timerCompleted")
        }
        viewModel.hangUpCallAccess()
    }
}
