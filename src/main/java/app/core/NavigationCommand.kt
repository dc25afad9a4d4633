package app.core

import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallRootArgs
import ai.lola.app.feature.user_profile.navigation.UserProfileArgs

/**
 * Navigation requests the following and followers view model sends to its component.
 */
sealed interface NavigationCommand {
    data object Dismiss : NavigationCommand
    data class OpenChatRoom(val chatRoomId: ChatRoomArgs) : NavigationCommand
    data object NavigateToMatching : NavigationCommand
    data object CreateAccount : NavigationCommand
    data class RequestCall(val request: PrivateCallRootArgs.Outgoing) : NavigationCommand
    data class OpenUserProfile(val userId: UserProfileArgs) : NavigationCommand
}

/**
 * Asks the component to show the create-account dialog.
 */
data object ProfileNavigationCommand : NavigationCommand
