package app.core

import app.core.DatabaseFailure.DatabaseError
import arrow.core.Either
import arrow.core.left

/**
 * Stores one page of a chat's messages, then its paging keys. An empty refresh clears the chat's
 * refreshable messages instead; a refresh with messages clears them before the insert.
 */
internal class MessageInsertProcessor(
    private val tempOrChatId: Either<*, *>,
    private val keys: PagingKeys,
    private val data: List<*>,
    private val isBlocked: Boolean,
    private val repository: ChatMessageRepository,
) {
    suspend operator fun invoke(): Either<DatabaseFailure, Unit> = with(repository) {
        val chatIds = tempOrChatId.toTempOrChatId()
        val messages = data.filterIsInstance<Message>()
        try {
            if (isBlocked && messages.isEmpty()) {
                chatIds.getOrNull()?.let { chatId ->
                    logger.debug { "Clearing refreshable messages for empty refresh chatId=$chatId (preserving sending/failed)" }
                    database.messageDao().deleteMessagesByChat(chatId)
                }
            } else {
                insertMessagesInTransaction(messages, isBlocked)
            }
            // The keys are written only after the messages are stored.
            insertPagingKeys(chatIds, keys)
        } catch (e: Exception) {
            DatabaseError("Failed to insert paging keys and messages", e).left()
        }
    }
}
