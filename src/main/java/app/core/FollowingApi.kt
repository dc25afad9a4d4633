/*
 * Declares the follow, unfollow and follow-crush calls and the cursor-paged followees and
 * followers calls, each suspending and reporting its outcome as an ApiResult.
 */
package app.core

/**
 * The following/followers endpoints; [FollowingApiImpl] calls them over HTTP.
 */
interface FollowingApi {
    suspend fun follow(profileId: String): ApiResult<Any>

    suspend fun unfollow(profileId: String): ApiResult<Any>

    suspend fun getFollowees(nextCursor: String?): ApiResult<ChatMessagesPage<ChatMessage2>>

    suspend fun getFollowers(nextCursor: String?): ApiResult<ChatMessagesPage<ChatMessage2>>

    suspend fun followCrush(request: FollowingCrushRequest): ApiResult<Any>
}
