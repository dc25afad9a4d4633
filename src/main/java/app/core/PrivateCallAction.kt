package app.core

import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import ai.lola.app.feature.coinshop.navigation.CoinShopArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallRootArgs
import ai.lola.app.feature.stories.navigation.StoriesArgs
import ai.lola.app.feature.user_profile.navigation.UserProfileArgs

/**
 * One-shot actions the online users view model hands to its component: a screen to open or a
 * dialog to show.
 */
sealed interface PrivateCallAction {
    data class UserProfile(val value: UserProfileArgs) : PrivateCallAction
    data class OutgoingCall(val args: PrivateCallRootArgs.Outgoing) : PrivateCallAction
    data class CoinShop(val value: CoinShopArgs) : PrivateCallAction
    data class ChatRoom(val value: ChatRoomArgs) : PrivateCallAction
    data class Stories(val args: StoriesArgs) : PrivateCallAction
    data object CreateAccount : PrivateCallAction
    data object ShowCreateAccountDialog : PrivateCallAction
    data object ShowConfirmDialog : PrivateCallAction
}
