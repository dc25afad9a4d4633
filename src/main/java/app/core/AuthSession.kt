package app.core

import androidx.paging.PagingData
import arrow.core.Either
import kotlinx.coroutines.flow.Flow

/**
 * The chats hub's data (ChatsHubRepository): the paged chat list, single chats, chat requests and
 * ignoring a chat. Failures come back as Either.Left.
 */
interface AuthSession {
    val refreshSignal: RefreshSignal

    /** New messages the chat socket reports. */
    val chatUpdates: Flow<NewMessageEvent>

    fun observeChats(
        filter: String?,
        includeArchived: Boolean,
        skipInitialRefresh: Boolean,
        isRequestFolder: Boolean,
    ): Flow<PagingData<Chat>>

    suspend fun loadStoredChat(chatId: String): Either<Throwable, Chat?>

    suspend fun fetchChats(filter: String, isFreshFetch: Boolean): Either<Throwable, Long>

    suspend fun fetchChatById(chatId: String): Either<Throwable, Chat?>

    suspend fun hasChatRequests(): Either<Throwable, Boolean>

    /** The chat id for a chat with this user, creating the chat when none is stored. */
    fun observeChatId(user: UserSummary): Flow<String?>

    suspend fun ignoreChat(chatId: String): Either<Throwable, Unit>

    /** Moves the stored chat into (true) or out of (false) the request folder. */
    suspend fun requestFolder(chatId: String, isRequestFolder: Boolean)

    /** Keeps the stored chat out of the main list: it stays in the request folder. */
    suspend fun ignoreFolder(chatId: String)
}

/** ChatsHubRepository's and the Koin bindings' name for the same interface. */
typealias AnalyticsTracker3 = AuthSession
