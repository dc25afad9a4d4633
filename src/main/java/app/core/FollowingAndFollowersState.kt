package app.core

/**
 * Follow button of the media viewer for the media's sender: Idle until the sender is known,
 * Available when not followed, Checking for the moment after a follow, Hint while followed.
 * [icon] is the follow button's icon, or null when the state shows none.
 */
enum class FollowingAndFollowersState(val icon: IconUiState?) {
    Idle(null),
    Available(FollowState.NotFollowingState.icon()),
    Checking(FollowState.JustFollowedState.icon()),
    Hint(FollowState.FollowingState.icon()),
}
