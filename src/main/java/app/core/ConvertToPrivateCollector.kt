/*
 * Reacts to call state events while a public call is converted into a new private call, acting
 * through FlowHelper. If the public call ends while the new call is still in the shared calls map,
 * the new call is cancelled and the conversion is closed with a decline. InCall on the new call
 * goes to handleInCall to leave the public channel, and Ended on the new call passes its own
 * reason to handleEnded.
 */
package app.core

import app.core.ClientReasonKey.OutgoingCallEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal class ConvertToPrivateCollector(
    private val publicCallId: CallId,
    private val flowHelper: FlowHelper,
    private val scope: CoroutineScope,
    private val newCallId: CallId,
    private val sessionKey: String,
) : FlowCollector<CallState> {
    override suspend fun emit(value: CallState) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: CallState) {
        // Events for other call ids, and non-Ended events for the public call, match no branch and
        // are ignored.
        when {
            // Source public call ended before the new private call was accepted:
            // cancel the new call if it is still pending in `calls`.
            event.callId == publicCallId && event is CallState.Ended -> {
                // The mutex covers only the lookup and is released before endCall and handleEnded
                // run; a kotlinx Mutex is not reentrant, so holding it across those calls would
                // block if they lock it too.
                val newCallStillPending = flowHelper.mutex.withLock {
                    flowHelper.calls.containsKey(newCallId)
                }
                if (newCallStillPending) {
                    if (flowHelper.logger.config.minLevel <= LogLevel.Debug) {
                        flowHelper.logger.log(LogLevel.Debug, flowHelper.logger.tag, null, "Convert to private: source public call ended while still pending — cancelling new private call=" + newCallId)
                    }
                    // runCatching catches any Throwable from endCall, so a failed cancel is only
                    // logged at Warn and handleEnded below still runs.
                    scope.runCatching {
                        flowHelper.endCall(
                            newCallId,
                            EndCallReason.OutgoingEndCallReason.OutgoingDecline(),
                            OutgoingCallEvent.CloseScreen,
                        )
                    }.onFailure { cause ->
                        if (flowHelper.logger.config.minLevel <= LogLevel.Warn) {
                            flowHelper.logger.log(LogLevel.Warn, flowHelper.logger.tag, cause, "Convert to private: failed to cancel orphaned new call=" + newCallId)
                        }
                    }
                    // Runs even when the cancel failed, closing the conversion with a decline
                    // reason that carries its own message.
                    flowHelper.handleEnded(
                        publicCallId,
                        newCallId,
                        sessionKey,
                        EndCallReason.OutgoingEndCallReason.OutgoingDecline("Public call ended before convert accept"),
                    )
                    return
                }
                // Otherwise the new call is no longer pending: leave it alone.
            }
            // The newly created (private) call
            event.callId == newCallId -> {
                // Outgoing and Incoming for the new call cause no action; only InCall and Ended
                // move the conversion forward.
                when (event) {
                    is CallState.InCall -> {
                        if (flowHelper.logger.config.minLevel <= LogLevel.Debug) {
                            flowHelper.logger.log(LogLevel.Debug, flowHelper.logger.tag, null, "Convert to private: InCall received newCallId=" + newCallId + " -> leaving public channel for " + publicCallId)
                        }
                        // Leave the public channel and continue on the new call.
                        flowHelper.handleInCall(event, publicCallId, sessionKey)
                    }
                    is CallState.Ended -> {
                        if (flowHelper.logger.config.minLevel <= LogLevel.Debug) {
                            flowHelper.logger.log(LogLevel.Debug, flowHelper.logger.tag, null, "Convert to private: ended newCallId=" + newCallId + " reason=" + event.endReason)
                        }
                        flowHelper.handleEnded(publicCallId, newCallId, sessionKey, event.endReason)
                    }
                    is CallState.Outgoing, is CallState.Incoming -> Unit
                }
            }
        }
    }
}
