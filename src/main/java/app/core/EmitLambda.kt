/*
 * Sends the event's chatId to repository.translatedMessages through tryEmit, so run never
 * suspends.
 */
package app.core

class EmitLambda(private val repository: ChatRepository2, private val event: MessageTranslatedEvent) {
    fun run() { repository.translatedMessages.tryEmit(event.chatId) }
}
