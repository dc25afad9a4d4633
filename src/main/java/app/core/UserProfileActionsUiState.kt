package app.core

import androidx.compose.ui.graphics.Color

/** The rows of the profile actions sheet ([UserProfileActionsBottomSheetComponent]). */
data class UserProfileActionsUiState(
    val items: List<UserProfileActionsBottomSheetItemUIState>,
)

/**
 * Follow (or unfollow when [isFollow]), copy the user id, and block and report, in that order.
 */
fun userProfileActions(isFollow: Boolean): UserProfileActionsUiState = UserProfileActionsUiState(
    items = listOf(
        UserProfileActionsBottomSheetItemUIState(
            icon = if (isFollow) IconSet.unfollowIcon else IconScope.Follow,
            title = (if (isFollow) Res.string.un_follow else Res.string.follow).ofResource(),
            tint = Color.White,
            event = UserProfileActionsEvent.Follow,
        ),
        UserProfileActionsBottomSheetItemUIState(
            icon = IconSet.copy,
            title = Res.string.copy_user_id.ofResource(),
            tint = Color.White,
            event = UserProfileActionsEvent.Copy,
        ),
        UserProfileActionsBottomSheetItemUIState(
            icon = IconSet.reportIcon(),
            title = Res.string.block_user.ofResource(),
            tint = Color(0xFFEE5050),
            event = UserProfileActionsEvent.Block,
        ),
    )
)
