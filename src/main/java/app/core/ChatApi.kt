package app.core

/**
 * The chat list endpoints (ChatApiImpl). Every call returns an ApiResult instead of throwing.
 */
interface ChatApi {
    /** POST /chat/open/{chatId}. */
    suspend fun loadProfile(chatId: String): ApiResult<Unit>

    /** GET /chat/by-users: the chat shared with the given users, if any. */
    suspend fun syncItems(userIds: List<String>): ApiResult<CreateChatResponse>

    /** POST /chat: creates a private chat with the user. */
    suspend fun deleteItem(userId: String): ApiResult<CreateChatResponse>

    /** POST /chat/{chatId}/ignore-request-folder. */
    suspend fun getStatus(chatId: String): ApiResult<Unit>

    /** GET /chat/{chatId}, seen from the current user. */
    suspend fun updateItem(chatId: String, currentUserId: String?): ApiResult<ChatsDataResponse>

    /** GET /chat/list: one page of chats of the given type. */
    suspend fun sendEvent(
        filter: String,
        limit: Int,
        cursor: String?,
        id: String?,
        includeArchived: Boolean,
        isEnabledLoadChats: Boolean,
    ): ApiResult<PagedResponse<ChatsDataResponse>>
}

/** The data of a success; a failure is thrown (its throwable, or the HTTP status as a message). */
fun <T> ApiResult<T>.getOrThrow(): T = when (this) {
    is ApiResult.Success -> data
    is ApiResult.Outcome.Failure -> throw throwable
    is ApiResult.Outcome.Value -> throw RuntimeException(ErrorFormatter.format(this))
}
