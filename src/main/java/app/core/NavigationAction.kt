package app.core

import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs

/** Where the spam folder's list sends the user: a chat room, or back out of the folder. */
sealed interface NavigationAction {
    data class ChatRoomSelected(val data: ChatRoomArgs) : NavigationAction
    data object BackPressed : NavigationAction
}
