/*
 * Applies translated text from socket events to stored messages. Each event is tried once, then
 * five more times 100 ms apart, since the message may not be stored yet. Each attempt takes the
 * stored message and reinserts an updated copy under the repository mutex. Once an attempt
 * succeeds, follow-up work is launched in the repository scope. If no attempt succeeds, a warning
 * is logged.
 */
package app.core

import arrow.core.Either
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class TranslationUpsertCollector(private val chatRepository: ChatRepository2) : FlowCollector<MessageTranslatedEvent> {

    override suspend fun emit(value: MessageTranslatedEvent) {
        onSocketMessage(value)
    }

    private suspend fun onSocketMessage(a1: MessageTranslatedEvent) {
        val logger = chatRepository.logger
        if (logger.config.level <= LogLevel2.Debug) {
            logger.log(LogLevel2.Debug, logger.tag, null, "Socket message translated: chatId=${a1.chatId}, messageId=${a1.messageId}")
        }
        // Non-text content gives null here; the message is then reinserted unchanged and still
        // counts as found.
        val g = a1.content as? AttachmentModel.TextContent

        try {
            var found = upsertTranslatedContent(chatRepository, a1, g)
            if (!found) {
                // Retry a few times; every attempt runs, even after one succeeds.
                repeat(5) {
                    // At worst there are six attempts, with about 500 ms of delay in total.
                    delay(100)
                    if (upsertTranslatedContent(chatRepository, a1, g)) {
                        found = true
                    }
                }
            }
            if (!found) {
                if (logger.config.level <= LogLevel2.Warn) {
                    logger.log(LogLevel2.Warn, logger.tag, null, "Translation skipped: message not found yet for messageId=${a1.messageId}")
                }
                return
            }
            chatRepository.scope.launch {
                EmitLambda(chatRepository, a1).run()
            }
        } catch (e: Exception) {
            if (logger.config.level <= LogLevel2.Error) {
                logger.log(LogLevel2.Error, logger.tag, e, "Failed to upsert translated content for messageId=${a1.messageId}")
            }
        }
    }

    private suspend fun upsertTranslatedContent(chatRepository: ChatRepository2, ra: MessageTranslatedEvent, g: AttachmentModel.TextContent?): Boolean {
        return chatRepository.mutex.withLock {
            // A Left result and a null Right value both end the attempt with false, meaning not
            // found.
            val oldMessage = when (val result = chatRepository.messageStore.deleteMessagesFor(ra.messageId)) {
                is Either.Right -> result.value
                is Either.Left -> null
            } ?: return@withLock false

            // Only text items take the event's translation; other items are kept as they are.
            val updatedContent = oldMessage.content.map { item ->
                if (item is AttachmentModel.TextContent && g != null) {
                    item.copy(translation = g.translation)
                } else {
                    item
                }
            }
            val insertResult = chatRepository.messageStore.insertMessage(oldMessage.copy(content = updatedContent), false, null)
            if (chatRepository.logger.config.level <= LogLevel2.Debug) {
                chatRepository.logger.log(LogLevel2.Debug, chatRepository.logger.tag, null, "Upsert translated content result: ${insertResult.isRight()} for messageId=${ra.messageId}")
            }
            // True is returned even when the insert fails, since its result is only logged.
            true
        }
    }
}
