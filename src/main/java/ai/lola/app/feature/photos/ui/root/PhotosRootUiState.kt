/*
 * Immutable snapshot of the photos root screen's state, with copy() available for updates.
 */
package ai.lola.app.feature.photos.ui.root

/**
 * Every field has a default except bottomButtonUiState, which each construction must supply.
 */
data class PhotosRootUiState(
    val currentIndex: Int = 0,
    val userId: String = "",
    val avatarIndex: Int = 0,
    val followState: PhotosRootState = PhotosRootState.NotFollowing,
    val bottomButtonUiState: PhotoBottomButtonUiState,
    val photos: List<PhotoUiState> = emptyList(),
)
