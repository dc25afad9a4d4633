package app.core

/**
 * Events the call screen sends to its handler.
 */
sealed interface CallScreenEvent {
    data object StoryFirstFrameRendered : CallScreenEvent

    data class OnDeclineClick(val userId: GroupId) : CallScreenEvent
    data object CloseDeclineConfirmationBottomSheet : CallScreenEvent
    data object OnCancelClick : CallScreenEvent
    data object OnRecallClick : CallScreenEvent
    /**
     * Closing from the sheet carries the reason the call ended.
     */
    data class CloseCallFromBottomSheet(
        val userId: GroupId,
        val clientReasonKey: CallEvent.EndCallReason
    ) : CallScreenEvent

    data object CloseCallFromPrivacyNote : CallScreenEvent
}
