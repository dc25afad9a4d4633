/*
 * Closed set of events the outgoing-call screen sends upward. The data classes carry the GroupId
 * to act on, and the close-from-bottom-sheet case also carries the end-call reason.
 */
package app.core

sealed interface OutgoingCallScreenEvent {
    data object StoryFirstFrameRendered : OutgoingCallScreenEvent

    data class OnDeclineClick(val userId: GroupId) : OutgoingCallScreenEvent
    data object CloseDeclineConfirmationBottomSheet : OutgoingCallScreenEvent
    data object OnCancelClick : OutgoingCallScreenEvent
    data object OnRecallClick : OutgoingCallScreenEvent
    data class CloseCallFromBottomSheet(
        val userId: GroupId,
        val clientReasonKey: CallEvent.EndCallReason
    ) : OutgoingCallScreenEvent

    data object CloseCallFromPrivacyNote : OutgoingCallScreenEvent
}
