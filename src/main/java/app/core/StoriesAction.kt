package app.core

import ai.lola.app.feature.block_and_report.navigation.BlockAndReportArgs
import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallRootArgs
import ai.lola.app.feature.stories.ui.root.UserUiState
import ai.lola.app.feature.user_profile.navigation.UserProfileArgs

/**
 * One-off navigation that [UserStoriesViewModel] asks of the stories component.
 */
sealed interface StoriesAction {
    data object NavigateBack : StoriesAction

    /** Past the last story: on to the next user's stories. */
    data object EndOfStoriesNav : StoriesAction

    /** Before the first story: back to the previous user's stories. */
    data object StartOfStoriesNav : StoriesAction

    data object OpenOwnProfileNav : StoriesAction

    data class UserProfileNav(val args: UserProfileArgs) : StoriesAction

    data class ChatRoomNav(val source: ChatRoomArgs) : StoriesAction

    data class PrivateCallNav(val outgoingArgs: PrivateCallRootArgs.Outgoing) : StoriesAction

    sealed interface OpenUserNav : StoriesAction {
        /** Opens the story actions sheet for [user]. */
        data class ProfileStateNav(val user: UserUiState) : OpenUserNav

        data object ChatNav : OpenUserNav

        data class BlockAndReportNav(val args: BlockAndReportArgs) : OpenUserNav
    }
}

/** The stories component's name for [StoriesAction]. */
typealias NewStoriesAction = StoriesAction
