/*
 * Restarts matching when the expected call ends while connecting. Each CallState goes from emit to
 * handleCallEvent, which acts only on an Ended state whose callId equals the view model's callerId
 * and ignores every other state and id. On a match it logs the end reason, then asks the view
 * model for a delayed restart with the current restartKey.
 */
package app.core

import app.core.CallEndReason.OutgoingEndCallReason
import app.core.CallEvent.ConnectingMatchEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Обработчик событий CallState: при завершении ожидаемого звонка во время соединения перезапускает подбор.
 */
class CallEndCollector(
    private val viewModel: MatchingProcessViewModel
) : FlowCollector<CallState> {

    override suspend fun emit(value: CallState) {
        handleCallEvent(value)
    }

    private suspend fun handleCallEvent(callState: CallState) {
        if (callState is CallState.Ended &&
            callState.callId == viewModel.callProcessArgs.callerId
        ) {
            val logger = viewModel.logger
            val tag = logger.tag
            // Checking the minimum severity first means the message string is only built when
            // Debug output is enabled.
            if (logger.config.minSeverity <= LogSeverity.Debug) {
                logger.processLog(
                    LogSeverity.Debug,
                    tag,
                    null,
                    "Received call end while connecting. reason=${callState.reason}"
                )
            }
            // Reason mapping: rejected or unavailable becomes Error("unavailable"), lost internet
            // becomes LostInternet, any CallEndErrorReason becomes Error("call_ended_error"), and
            // anything else becomes Error("else").
            viewModel.restartMatchingWithDelay(
                restartKey = viewModel.callProcessArgs.restartKey,
                reason = when (callState.reason) {
                    is OutgoingEndCallReason.OutgoingRejected,
                    is OutgoingEndCallReason.OutgoingUnavailable -> ConnectingMatchEvent.Error("unavailable")
                    is OutgoingEndCallReason.OutgoingInternetConnection -> ConnectingMatchEvent.LostInternet
                    is CallEndErrorReason -> ConnectingMatchEvent.Error("call_ended_error")
                    else -> ConnectingMatchEvent.Error("else")
                }
            )
        }
    }

}
