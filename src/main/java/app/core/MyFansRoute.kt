package app.core

import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallRootArgs
import ai.lola.app.feature.user_profile.navigation.UserProfileArgs

/**
 * A navigation request of the my-fans screen: a fan's profile, a call or chat with a fan, or the
 * default screen the empty list's action button leads to.
 */
sealed interface MyFansRoute {
    data object Default : MyFansRoute
    data class UserProfile(val args: UserProfileArgs) : MyFansRoute
    data class ChatRoom(val args: ChatRoomArgs) : MyFansRoute
    data class PrivateCall(val rootArgs: PrivateCallRootArgs.Outgoing) : MyFansRoute
}
