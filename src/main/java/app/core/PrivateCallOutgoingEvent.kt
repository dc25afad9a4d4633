package app.core

/**
 * User actions on the outgoing-call screen and its dialogs, handled by PrivateCallViewModel.
 */
sealed interface PrivateCallOutgoingEvent {
    /** Decline tapped; userId is the callee's id. */
    data class User(val userId: String?) : PrivateCallOutgoingEvent

    data object Cancel : PrivateCallOutgoingEvent

    data object Recall : PrivateCallOutgoingEvent

    /** A dialog closed the call; userId is the callee's id. */
    data class CloseFromBottomSheet(val reason: ClientReasonKey, val userId: String?) : PrivateCallOutgoingEvent

    data object ClosePrivacyNote : PrivateCallOutgoingEvent

    data object PrivacyNoteNotified : PrivateCallOutgoingEvent

    data object DeclineConfirmationDismissed : PrivateCallOutgoingEvent

    data object StoryFirstFrameRendered : PrivateCallOutgoingEvent
}
