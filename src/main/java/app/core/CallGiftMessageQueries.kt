package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.time.Clock

/**
 * The chat's messages for the in-call gift messages (CallGiftMessagesLogic): those sent since
 * [fromTimeMs] and within the last [timeoutMs] when the query starts, oldest first. The caller
 * restarts the query to let older ones drop off.
 */
fun MessageStore.observeMessages(chatId: String, timeoutMs: Long, fromTimeMs: Long): Flow<List<Message>> {
    val since = maxOf(fromTimeMs, Clock.System.now().toEpochMilliseconds() - timeoutMs)
    @Suppress("UNCHECKED_CAST")
    return (observeChat(chatId) as Flow<List<Message>>).map { messages ->
        messages.filter { it.timestamp.value >= since }
    }
}
