package app.core

import ai.lola.app.feature.stories.ui.root.UserUiState
import ai.lola.app.feature.stories.ui.root.UserUiState.OtherUser.FollowStatus
import androidx.compose.ui.graphics.Color

/**
 * Your own story only offers delete. Another user's story offers a follow toggle and block.
 */
fun buildActions(user: UserUiState): List<StoryActionsBottomSheetItemUiState> {
    val actions = when (user) {
        UserUiState.Me -> listOf(
            StoryActionsBottomSheetItemUiState(
                icon = Icons.DeleteIcon(),
                text = Res.strings.delete.asValue(),
                iconTint = Color(0xFFEE5050),
                action = MenuAction.DeleteStoryAction
            )
        )

        is UserUiState.OtherUser -> listOf(
            StoryActionsBottomSheetItemUiState(
                icon = if (user.followStatus == FollowStatus.NotFollowed) Icons.FollowIcon() else Icons.UnfollowIcon(),
                text = (if (user.followStatus == FollowStatus.NotFollowed) Res.strings.follow else Res.strings.unfollow).asValue(),
                iconTint = Color.White,
                action = MenuAction.ToggleFollowAction
            ),
            StoryActionsBottomSheetItemUiState(
                icon = Icons.ReportIcon(),
                text = Res.strings.block_user.asValue(),
                iconTint = Color(0xFFEE5050),
                action = MenuAction.BlockUserAction
            ),
        )
    }

    return actions
}
