/*
 * Builds the story bottom-sheet menu for a user. The viewer's own story gets a single delete item.
 * Another user's story gets a follow toggle followed by a block item. Each item pairs an icon, a
 * localized title, a tint and the MenuAction it fires.
 */
package app.core

import ai.lola.app.feature.stories.ui.root.UserUiState
import ai.lola.app.feature.stories.ui.root.UserUiState.OtherUser.FollowStatus
import androidx.compose.ui.graphics.Color

fun buildActions(user: UserUiState): List<StoryActionsBottomSheetItemUIState> {
    // For OtherUser, only FollowStatus.NotFollowed shows the follow icon and title. Every other
    // status shows the unfollow pair, and both cases fire the same ToggleFollowAction.
    val actions = when (user) {
        UserUiState.Me -> listOf(
            StoryActionsBottomSheetItemUIState(
                icon = IconSet.removeIcon,
                title = Res.string.delete.ofResource(),
                tint = Color(0xFFEE5050),
                event = MenuAction.DeleteStoryAction
            )
        )

        is UserUiState.OtherUser -> listOf(
            StoryActionsBottomSheetItemUIState(
                icon = if (user.followStatus == FollowStatus.NotFollowed) IconScope.Follow else IconSet.unfollowIcon,
                title = (if (user.followStatus == FollowStatus.NotFollowed) Res.string.follow else Res.string.un_follow).ofResource(),
                tint = Color.White,
                event = MenuAction.ToggleFollowAction
            ),
            StoryActionsBottomSheetItemUIState(
                icon = IconSet.reportIcon(),
                title = Res.string.block_user.ofResource(),
                tint = Color(0xFFEE5050),
                event = MenuAction.BlockUserAction
            ),
        )
    }

    return actions
}
