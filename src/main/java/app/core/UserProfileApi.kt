package app.core

import app.model.ProfileDto

/**
 * Another user's profile and posts on the backend: `GET profiles/{id}` and `GET profiles/{id}/posts`.
 * Kotlin form of UserProfileApi.java, so Kotlin callers can call the methods as suspend functions.
 */
interface UserProfileApi {

    /** One page of the user's posts; a null [cursor] asks for the first page. */
    suspend fun sendMessage(
        userId: String,
        limit: Int,
        cursor: String?,
    ): ApiResult<ChatMessagesPage<Media>>

    /** The user's profile. */
    suspend fun markRead(userId: String): ApiResult<ProfileDto>
}
