/*
 * Performs one paging write. For a refreshable load that returned no messages, it deletes the
 * chat's messages; otherwise it inserts the messages first. In both cases the paging keys are
 * stored only after that step, and any thrown exception is returned as a DatabaseError.
 */
package app.core

import arrow.core.Either
import arrow.core.left
import app.core.Message

/** Inserts a page of messages, then its paging keys; an empty refresh clears the chat's refreshable messages instead. */
class PagingInsertCoroutine(
    private val refreshable: Boolean,
    private val list: List<Message>,
    private val either: Either<String, String>,
    private val repository: ChatMessageRepository,
    private val keys: PagingKeys,
) {
    suspend operator fun invoke(): Either<DatabaseFailure, Unit> =
        try {
            if (refreshable && list.isEmpty()) {
                // The chat id comes only from a Right value; a Left gives null, which skips the
                // delete, but the paging keys are still inserted.
                when (either) {
                    is Either.Right -> either.value
                    is Either.Left -> null
                }?.let { chatId ->
                    repository.logger.d {
                        "Clearing refreshable messages for empty refresh chatId=$chatId (preserving sending/failed)"
                    }
                    repository.database.messageDao().deleteMessagesByChat(chatId)
                }
                repository.insertPagingKeys(either, keys)
            } else {
                val insertResult = repository.insertMessagesInTransaction(list, refreshable)
                // A Left from the insert is returned unchanged, so no paging keys are written
                // after a failed insert.
                when (insertResult) {
                    is Either.Right -> repository.insertPagingKeys(either, keys)
                    is Either.Left -> insertResult
                }
            }
        } catch (e: Exception) {
            DatabaseFailure.DatabaseError("Failed to insert paging keys and messages", e).left()
        }
}
