package app.core

import androidx.paging.PagingData
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

/**
 * The chat's plain (non-gift) messages for the in-call message list (PlainMessagesUiLogic): those
 * from [startTimestamp] milliseconds back from now (the call's start, [hookTimestamp]) up to the
 * tick's time, [hookTimestamp] + [startTimestamp], as pages.
 */
@Suppress("UNCHECKED_CAST")
fun ChatRepository.observeMessages(chatId: String, startTimestamp: Long, hookTimestamp: Long): Flow<PagingData<ChatMessage>> =
    observeMessageRange(chatId, startTimestamp, hookTimestamp + startTimestamp) as Flow<PagingData<ChatMessage>>

/** [ChatRepository.sendMessage]; [triggerDating] is passed on as its followChat flag. */
fun ChatRepository.sendMessageAsync(message: ChatMessage, triggerDating: Boolean): Deferred<*> =
    sendMessage(message, triggerDating)
