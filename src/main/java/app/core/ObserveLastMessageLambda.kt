/*
 * Reads one record for a chat from the store, logs its user and message ids, and sends the record
 * into a producer channel. A Left result or any thrown exception sends null instead.
 */
package app.core

import arrow.core.Either
import co.touchlab.kermit.Logger
import kotlinx.coroutines.channels.ProducerScope

class ObserveLastMessageLambda(
    private val repository: ChatRepository2,
    private val chatId: String,
    private val producer: ProducerScope<ChatMessage?>
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            val chatEither = repository.messageStore.countUnread(chatId)
            // Right carries the record. Left becomes null, so downstream cannot tell it apart from
            // a failure.
            val shouldRefresh = when (chatEither) {
                is Either.Right -> chatEither.value
                is Either.Left -> null
            }
            Logger.withTag("ChatIncomingScroll").d {
                "observeLastMessage refresh chatId=${chatId} " +
                "latestUser=${shouldRefresh?.userId?.let { formatForLog(it) } ?: "null"} msgId=${shouldRefresh?.messageId ?: "null"} tempId=${shouldRefresh?.tempId ?: "null"}"
            }
            // trySend never suspends and its result is ignored, so a full or closed channel
            // silently drops the value.
            producer.trySend(shouldRefresh)
        } catch (e: Exception) {
            // Any failure while refreshing is reported downstream as "no message"
            producer.trySend(null)
        }
    }
}
