package app.core

import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs

/**
 * Navigation effects of the chat list (ChatListStore and its sections); ChatListComponent turns
 * each into a navigation callback.
 */
sealed interface ChatListEffect {
    data class OpenChatRoom(val args: ChatRoomArgs) : ChatListEffect
    data object NavigateToMatching : ChatListEffect
    data object NavigateToSpam : ChatListEffect
    data object NavigateToMyFans : ChatListEffect
    data object NavigateToChatRequests : ChatListEffect
    data object NavigateToCreateAccount : ChatListEffect
    data object NavigateToLogin : ChatListEffect
    data object NavigateBack : ChatListEffect
}

/** A guest tried an action that needs an account: the screen offers the create-account dialog. */
data object RetryEffect : ChatListEffect
