/*
 * Actions a user takes on another user's profile screen, as one sealed set of events that the view
 * model receives.
 */
package app.core

sealed interface UserProfileEvent {

    data object ShowBottomSheetAction : UserProfileEvent
    /**
     * Carries the row picked in the profile actions sheet: follow or unfollow, copy the user id,
     * or block.
     */
    data class BottomSheetAction(val event: UserProfileActionsEvent) : UserProfileEvent

    data object Back : UserProfileEvent

    data object ClickStories : UserProfileEvent
    data object ClickMoreBio : UserProfileEvent

    data object OnClickFollow: UserProfileEvent
    data object OnClickUnfollow: UserProfileEvent
    data object OnClickCall: UserProfileEvent
    data object OnClickChat: UserProfileEvent
    data object OnClickGift: UserProfileEvent

    /**
     * Passes every loaded post along with the one that was tapped.
     */
    data class OnPostClick(
        val clickedPost: PhotoUiState,
        val allLoadedPosts: List<PhotoUiState>
    ) : UserProfileEvent

}
