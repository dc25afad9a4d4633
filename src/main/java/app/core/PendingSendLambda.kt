/*
 * Looks up pending messages by messageId, then clears the cache by tempId. A null id skips only
 * its own step.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class PendingSendLambda(
    private val message: ChatMessage,
    private val repository: ChatRepository2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        message.messageId?.let { repository.messageStore.getPendingMessages(it.value) }
        message.tempId?.let { repository.messageStore.clearCache(it) }
    }
}
