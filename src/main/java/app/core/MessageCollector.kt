/*
 * Applies socket status events to the message store one at a time, holding the repository mutex
 * for each update.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class MessageCollector(private val repository: ChatRepository2) : FlowCollector<MessageStatusEvent> {
    override suspend fun emit(value: MessageStatusEvent) {
        collectMessage(value)
    }

    private suspend fun collectMessage(event: MessageStatusEvent) {
        // An event without a messageId is dropped before the lock is taken.
        val messageId = event.messageId ?: return
        repository.mutex.withLock {
            repository.messageStore.updateStatus(messageId, event.violationType)
        }
    }

}
