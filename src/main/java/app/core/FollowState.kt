package app.core

/**
 * Whether the signed-in user follows the profile's owner. JustFollowedState is shown for a short
 * while right after a follow, before it settles on FollowingState.
 */
sealed interface FollowState {
    data object FollowingState : FollowState

    data object NotFollowingState : FollowState

    data object JustFollowedState : FollowState
}
