/*
 * Closed set of profile user actions, so a `when` over it can be exhaustive; every case is a
 * stateless object except OnPostClick, which carries the tapped post and the posts loaded with it.
 */
package app.core

sealed interface ProfileEvent {
    data object Back : ProfileEvent
    data object OnEditProfileClick : ProfileEvent
    data object ClickAddStory : ProfileEvent
    data object OnSettingsClick : ProfileEvent
    data object ClickStories : ProfileEvent
    data object OnViewDetailsClick : ProfileEvent
    data class OnPostClick(val clickedPost: ProfilePostUiState, val allLoadedPosts: List<ProfilePostUiState>) :
        ProfileEvent

    data object OnAddPostClick : ProfileEvent
    data object OnFollowersClick : ProfileEvent
    data object OnFollowingClick : ProfileEvent
    data object ClickMoreBio : ProfileEvent
    data object MyFans : ProfileEvent
}
