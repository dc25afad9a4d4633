package app.core

import androidx.compose.ui.graphics.Color

/**
 * Follow state of the profile top bar. Each state is a singleton; only JustFollowed and
 * NotFollowing show an icon (the check vector and the follow vector, at the large icon size).
 * FollowState.java is the Java form of this interface.
 */
sealed interface FollowState {

    /**
     * The icon of the follow button, or null when the state shows none.
     */
    fun icon(): IconUiState?

    data object FollowingState : FollowState {
        override fun icon(): IconUiState? = null
    }

    data object JustFollowedState : FollowState {
        private val icon = IconUiState(
            token = IconUiState.IconToken.VectorToken(IconSet.Check),
            size = IconUiState.IconSize.LargeSize,
            tint = Color(0xFF1CA058),
        )

        override fun icon(): IconUiState = icon
    }

    data object NotFollowingState : FollowState {
        private val icon = IconUiState(
            token = IconUiState.IconToken.VectorToken(IconScope.Follow),
            size = IconUiState.IconSize.LargeSize,
            tint = Color(0xFFFFFFFF),
        )

        override fun icon(): IconUiState = icon
    }
}
