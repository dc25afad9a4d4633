/*
 * Handles socket read events in two steps: it logs the event at debug level, then looks the
 * message up in the store under the repository mutex and logs whether the lookup gave a Right
 * result.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class ReceiptCollector(private val repository: ChatRepository2):FlowCollector<MessageReadEvent> {
    override suspend fun emit(value: MessageReadEvent) {
        collectReceipt(value)
    }

    private suspend fun collectReceipt(event: MessageReadEvent) {
        val logger = repository.logger
        val tag = logger.tag
        // Only build and log the message when debug output is enabled
        if (logger.config.minLevel <= LogLevel.Debug) {
            logger.log(LogLevel.Debug, tag, null, "Socket read event: messageId=${event.messageId}")
        }
        repository.mutex.withLock {
            // The lookup holds the same mutex as MessageCollector, so it never overlaps a status
            // update.
            val result = repository.messageStore.findById(event.messageId)
            val resultLogger = repository.logger
            val resultTag = resultLogger.tag
            // The debug check runs again inside the lock, on the logger read at this point.
            if (resultLogger.config.minLevel <= LogLevel.Debug) {
                resultLogger.log(LogLevel.Debug, resultTag, null, "Mark read result: ${result.isRight()} for messageId=${event.messageId}")
            }
        }
    }
}
