/*
 * Ends an outgoing call the first time the observed Boolean flow emits false. It sets the shared
 * cancelled flag and stops the timer. Then, in the view model's scope, it ends the call with a
 * background reason if a call state exists, logs a warning if none does, and navigates to the
 * ended status.
 */
package app.core

import arrow.core.None
import arrow.core.Some
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class BackgroundCallCollector(private val cancelled: Ref.BooleanRef, private val viewModel: PrivateCallViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // True values and every false after the first are ignored; the flag is set before any
        // other work, so a repeated false cannot run this twice.
        if (!value && !cancelled.element) {
            cancelled.element = true
            val logger = viewModel.logger
            val tag = logger.tag
            if (logger.config.minLevel <= LogLevel.Debug) {
                logger.log(LogLevel.Debug, tag, null, "PrivateCallOutgoingInstance: App moved to background -> cancelling outgoing call immediately")
            }
            viewModel.stopTimerAccess()
            viewModel.scope.launch {
                val callState = viewModel.getCallState()
                when (callState) {
                    is Some -> viewModel.callManager.endCall(
                        callId = callState.value.callId,
                        reason = AppStateReason(),
                        event = ClientReasonKey.OutgoingCallEvent.Background
                    )
                    is None -> {
                        val logger = viewModel.logger
                        val tag = logger.tag
                        if (logger.config.minLevel <= LogLevel.Warn) {
                            logger.log(LogLevel.Warn, tag, null, "Call state is empty, cannot end call on background")
                        }
                    }
                }
                // Runs after both branches, so the screen leaves even when no call could be ended.
                viewModel.navigator.navigate(CallStatus.Ended)
            }
        }
    }
}
