package app.core

/**
 * Registers uploaded media on the user's profile and deletes posts and stories
 * (ProfileMediaApiImpl).
 */
interface ProfileMediaApi {
    suspend fun registerAvatarMedia(media: MediaPair): ApiResult<Any>
    suspend fun registerPostMedia(media: MediaPair): ApiResult<Any>
    suspend fun deletePost(postId: String): ApiResult<Any>
    suspend fun deleteStory(storyId: String): ApiResult<Any>
    suspend fun registerGestureMedia(request: GestureMediaRequest): ApiResult<Any>
    suspend fun registerStoryMedia(request: StoryMediaRequest): ApiResult<Any>
    suspend fun setMascot(request: MascotRequest): ApiResult<MascotResponse?>
}
