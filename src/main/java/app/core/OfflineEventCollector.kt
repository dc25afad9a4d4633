/*
 * Waits up to the grace period for a recovery event after each offline report, then ends the call
 * if none came. A flow delivers each reason through emit, which suspends until handling finishes,
 * so later reasons queue behind the current wait. Config then chooses between only emitting
 * END_CALL and ending the call locally with a reason mapped from the offline kind.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/** Ends the call after a user goes offline, unless a recovery arrives within the grace period. */
internal class OfflineEventCollector(
  private val timeoutMillis: Long,
  private val helper: FlowHelper,
  private val callState: CallState,
  private val source: ChannelConnection,
) : FlowCollector<UserOfflineReason> {

  override suspend fun emit(value: UserOfflineReason) {
    handleOfflineEvent(value)
  }

  suspend fun handleOfflineEvent(reason: UserOfflineReason) {
    // Null means the timeout elapsed first, because first() keeps suspending until a matching
    // recovery event arrives.
    val recovered =
      withTimeoutOrNull(timeoutMillis) {
        source.recoveryEvents.filter { reason -> reason != 0 }.first()
      }

    if (recovered != null) {
      helper.logger.d { "Offline recovered within ${timeoutMillis}ms; skipping end" }
      return
    }

    helper.logger.d { "User offline agora callback (after grace, no recovery): $reason" }
    val offlineReason = reason.event
    val eventType: OtherUserOffline
    // Both branches build the same event type, and only the config flag that is read depends on
    // the offline kind.
    val socketOnly: Boolean = when (offlineReason) {
      OfflineReason.NoFirstFrameEvent -> {
        eventType = OtherUserOffline()
        helper.callConfig.isSocketOnlyFrameTimeout()
      }

      OfflineReason.UserOffline -> {
        eventType = OtherUserOffline()
        helper.callConfig.isSocketOnlyUserOffline()
      }
    }
    // The socket-only path returns before helper.endCall, so this collector does not end the call
    // locally.
    if (socketOnly) {
      helper.logger.d { "Socket-only enabled for $offlineReason; emitting END_CALL without local end" }
      helper.callEvents.emitEndCall()
      return
    }
    val clientReason =
      when (offlineReason) {
        OfflineReason.NoFirstFrameEvent -> ClientReasonKey.CallManagerEvent.FrameTimeout
        OfflineReason.UserOffline -> ClientReasonKey.CallManagerEvent.UserOffline
      }
    // For example, UserOffline is passed as CallManagerEvent.UserOffline together with the current
    // call id.
    helper.endCall(callState.callId, eventType, clientReason)
  }
}
