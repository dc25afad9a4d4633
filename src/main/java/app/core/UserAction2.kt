package app.core

/**
 * Sealed, so a when over these actions can be checked for covering every case.
 */
sealed interface UserAction2 {

    data object ShowBottomSheetAction : UserAction2
    data class BottomSheetAction(val event: UserProfileActionsEvent) : UserAction2

    data object Back : UserAction2

    data object ClickStories : UserAction2
    data object ClickMoreBio : UserAction2

    data object OnClickFollow: UserAction2
    data object OnClickUnfollow: UserAction2
    data object OnClickCall: UserAction2
    data object OnClickChat: UserAction2
    data object OnClickGift: UserAction2

    /**
     * Carries all loaded posts with the clicked one, so the receiver needs no other state.
     */
    data class OnPostClick(
        val clickedPost: PhotoUiState,
        val allLoadedPosts: List<PhotoUiState>
    ) : UserAction2

}

/** The profile screen's name for [UserAction2]. */
typealias UserProfileEvent = UserAction2
