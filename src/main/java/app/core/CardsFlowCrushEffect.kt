package app.core

import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs

/** Where the crush card screen goes next: closed, or into the chat with the matched user. */
sealed interface CardsFlowCrushEffect {
    data object Close : CardsFlowCrushEffect
    data class NavigateToChat(val chatId: ChatRoomArgs) : CardsFlowCrushEffect
}
