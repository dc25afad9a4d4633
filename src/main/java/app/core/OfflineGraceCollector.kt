/*
 * Decides whether a remote user's offline report should end the call. Each report first waits up
 * to graceMs for a non-zero call event. Only if none arrives does it ask remoteApi whether to
 * signal END_CALL through the sink or end the call locally via emitEnd.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

internal class OfflineGraceCollector(
    private val graceMs: Long,
    private val owner: FlowHelper,
    private val event: CallState,
    private val callEventSource: CallEventSource,
) : FlowCollector<UserOfflineReason> {
    override suspend fun emit(value: UserOfflineReason) {
        // A non-zero event within the grace period means the user came back.
        val recovered = withTimeoutOrNull(graceMs) {
            callEventSource.events().filter { it != 0 }.first()
        } != null
        if (recovered) {
            owner.logger.d { "Offline recovered within ${graceMs}ms; skipping end" }
            return
        }
        owner.logger.d { "User offline agora callback (after grace, no recovery): $value" }
        val otherUserOffline = OtherUserOffline()
        // Each offline reason triggers a different remote check, and a true result skips the local
        // end.
        val truth = when (value.event) {
            OfflineReason.NoFirstFrameEvent -> owner.remoteApi.loadHistory()
            OfflineReason.UserOffline -> owner.remoteApi.loadArchive()
        }
        if (truth) {
            owner.logger.d { "Socket-only enabled for ${value.event}; emitting END_CALL without local end" }
            owner.callEventSink.endCall()
            return
        }
        // The local end reason mirrors the offline cause.
        val processEvent = when (value.event) {
            OfflineReason.NoFirstFrameEvent -> ClientReasonKey.ProcessCallEvent.FPS_Timeout
            OfflineReason.UserOffline -> ClientReasonKey.ProcessCallEvent.UserOffline
        }
        owner.emitEnd(event.callId, otherUserOffline, processEvent)
    }
}
