package ai.lola.app.feature.photos.ui.root

import app.core.FollowState
import app.core.IconUiState

/**
 * Follow state of the photos screen's top bar. OwnPhotos and Following show no icon; JustFollowed
 * and NotFollowing show the same check and follow icons as the profile top bar.
 * PhotosRootState.java is the Java form of this interface.
 */
sealed interface PhotosRootState {

    /**
     * The icon of the follow action, or null when the state shows none.
     */
    val icon: IconUiState?

    data object OwnPhotos : PhotosRootState {
        override val icon: IconUiState? get() = null
    }

    data object Following : PhotosRootState {
        override val icon: IconUiState? get() = null
    }

    data object JustFollowed : PhotosRootState {
        override val icon: IconUiState get() = FollowState.JustFollowedState.icon()
    }

    data object NotFollowing : PhotosRootState {
        override val icon: IconUiState get() = FollowState.NotFollowingState.icon()
    }
}
