package app.core

import androidx.paging.PagingSource
import arrow.core.Either
import kotlinx.coroutines.flow.Flow

/**
 * Local chat storage: the chats, their filter rows and the chat hub paging keys. Reads and writes
 * come back as Either instead of throwing.
 */
interface ChatStorageApi {
    suspend fun getKeys(filter: String): Either<DatabaseFailure, PagingKeys?>

    suspend fun insertKeys(filter: String, keys: PagingKeys): Either<DatabaseFailure, Unit>

    /** Stores the chats under the filter; clearExisting first drops the chats listed under it. */
    suspend fun insertChats(chats: List<Chat>, filter: String?, clearExisting: Boolean): Either<DatabaseFailure, Unit>

    /** Unread messages over all stored chats. */
    suspend fun getUnreadCount(): Either<DatabaseFailure, Long>

    suspend fun getStoredChat(chatId: String): Either<DatabaseFailure, Chat?>

    suspend fun countChats(filter: String, isRequestFolder: Boolean): Either<DatabaseFailure, Long>

    /** The chat with the given user. */
    suspend fun getChat(userId: String): Either<DatabaseFailure, Chat?>

    suspend fun updateChatId(tempChatId: String, chatId: String): Either<DatabaseFailure, Unit>

    fun observeChat(userId: String): Flow<Chat?>

    /**
     * Chats of the filter; when applyRequestFolder is set, a blank filter lists the request
     * folder and a named one the chats outside it.
     */
    fun pagingSource(
        filter: String,
        includeArchived: Boolean,
        skipInitialRefresh: Boolean,
        applyRequestFolder: Boolean,
    ): PagingSource<Int, Chat>
}
