package app.core

/**
 * State of the incoming-call screen (IncomingCallViewModel, PrivateCallIncomingUI). [inCall] is set
 * while an accept is in flight; [isLoading] stays true until the first story frame shows, so the
 * preview image covers the video until then.
 */
data class IncomingCallUiState(
    val name: String = "",
    val balance: Int = 0,
    val userAge: Int = 0,
    val avatarUrl: String? = null,
    val storyVideoUrl: String? = null,
    val previewImageUrl: String? = null,
    val timerState: PrivateCallTimerUiState = PrivateCallTimerUiState(),
    val interests: List<Interest2> = emptyList(),
    val inCall: Boolean = false,
    val isLoading: Boolean = true,
)
