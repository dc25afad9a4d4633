/*
 * Immutable screen state for an outgoing private call, holding profile, story, timer, call-button
 * and interest fields, each with a default.
 */
package app.core

/**
 * Changes go through copy(), so unnamed fields keep their values; a no-argument instance has a
 * null userId.
 */
data class PrivateCallOutgoingUiState(
    val userId: UserId? = null,
    val age: Int = 65,
    val name: String = "Nova",
    val avatar: String = "",
    val storyUrl: Url? = null,
    val storyPreviewUrl: Url? = null,
    val showStoryPreview: Boolean = true,
    val callTimerUIState: PrivateCallTimerUiState = PrivateCallTimerUiState(),
    val callButtonState: CallButtonState = CallButtonState.Initial,
    val interests: List<Interest2> = listOf(),
    val isPrivacyNoteDialogNotified: Boolean = false,
)
