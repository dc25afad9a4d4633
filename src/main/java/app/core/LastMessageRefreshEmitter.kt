/*
 * Publishes the event to messageEvents, then signals its chat id without suspending.
 */
package app.core

internal suspend fun ChatRepository2.emitLastMessageRefresh(chat: NewMessageEvent) {
    messageEvents.emit(chat)
    lastMessageRefreshSignal.tryEmit(chat.chatId)

    logger.d { "Signalled lastMessageRefreshSignal.tryEmit for chatId=${chat.chatId}" }
}
