package app.core

import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs

/**
 * Opens the chat room for [ChatRoomArgs]; the screen that owns the navigation stack supplies it.
 * Callers either call [navigate] or invoke it directly.
 */
fun interface ChatRoomNavigator {
    fun navigate(args: ChatRoomArgs)

    operator fun invoke(args: ChatRoomArgs) = navigate(args)
}
