package app.core

/**
 * What the media viewer shows: the chat's media [items], the page it opens on, and the follow
 * button state for the sender ([captureState]).
 */
data class MediaViewerUiState(
    val items: List<PremiumMediaItem> = emptyList(),
    val currentIndex: Int = 0,
    val isLoading: Boolean = false,
    val hasPremiumAccess: Boolean = false,
    val captureState: FollowingAndFollowersState = FollowingAndFollowersState.Idle,
)
