package app.core

/**
 * Pages of online users and of streamers by category (OnlineUsersClient).
 */
interface OnlineUsersApi {
    suspend fun fetchOnlineUsers(limit: Int, nextCursor: String?): ApiResult<ChatMessagesPage<OnlineUsersDataResponse>>
    suspend fun fetchStreamers(category: String, limit: Int, nextCursor: String?): ApiResult<ChatMessagesPage<OnlineUsersDataResponse>>
}
