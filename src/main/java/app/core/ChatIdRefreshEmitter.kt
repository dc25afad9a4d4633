/*
 * Emits the event's chat id on the refresh signal and logs it.
 */
package app.core

internal suspend fun ChatRepository2.emitChatIdRefresh(chat: NewMessageEvent) {
    lastMessageRefreshSignal.emit(chat.chatId)

    logger.d { "Emitted lastMessageRefreshSignal.emit for chatId=${chat.chatId}" }
}
