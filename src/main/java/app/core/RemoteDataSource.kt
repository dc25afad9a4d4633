package app.core

/**
 * The blocked-profiles API ([BlockedProfileApi]): a page of blocked users after a cursor, block and
 * unblock by user id. Kotlin form of RemoteDataSource.java, whose Continuation-parameter methods a
 * suspend override cannot implement.
 */
interface RemoteDataSource {
    suspend fun fetchDetails(nextCursor: String?): ApiResult<ChatMessagesPage<BlockedProfile>>

    /** Blocks [userId]. */
    suspend fun fetchItem(userId: String): ApiResult<Any>

    /** Unblocks [userId]. */
    suspend fun fetchList(userId: String): ApiResult<Any>
}
