/*
 * Turns each profile media operation into one HTTP request, built from a path object nested in
 * this class, and maps the response to an ApiResult. Five methods POST a body: avatar, post,
 * gesture, story and mascot. Two methods send a DELETE with the id in the path and no body. Every
 * method repeats the same steps: build the request, execute it, check the status against
 * HttpStatusRange.successCodes, catch exceptions, run ApiResult.preProcess and then postProcess,
 * and log the outcome. Calls share only the client and the logger, so they can run in any order
 * and concurrently.
 */
package app.core

import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each call runs on Dispatchers.IO, sends one request to a path under profiles/me, and returns a
 * Result instead of throwing.
 */
class ProfileMediaApiImpl(
    private val httpClient: HttpClient
) : ProfileMediaApi {

    /**
     * The tag is the interface name, so filtering logs by "ProfileMediaApi" also shows this class.
     */
    private val logger = Logger.withTag("ProfileMediaApi")


    /**
     * The return type is inferred from the withContext block, which yields the value returned by
     * the `also` chain. The MediaPair itself is the request body.
     */
    override suspend fun registerAvatarMedia(media: MediaPair) = withContext(Dispatchers.IO) {
        // Only the two ids are logged, never the payload. The lambda form means the string is only
        // built when debug logging is on.
        logger.d { "Registering avatar media, mediaId: ${media.mediaId}, croppedId: ${media.croppedMediaId}" }
        val path = Avatar.path
        // A new builder is made on each call, so no header or body from an earlier request carries
        // over.
        val request = HttpRequestBuilder().apply {
            url(path)
            setBody(media)
            method = HttpMethod.Post
        }
        // Only codes in this range count as success. For any other status the body is never read.
        val successRange = HttpStatusRange.successCodes
        val result = try {
            // execute() without a block reads the response fully before returning, which lets
            // body() be called afterwards in the success branch.
            val response = HttpStatement(request, httpClient).execute()
            // Responses outside the success range become HTTP failures
            if (response.status.value !in successRange) {
                ApiResult.Failure.HttpFailure(response)
            } else {
                // A null body is replaced by Unit, so Success never holds null here.
                ApiResult.Success(response.body<Any?>() ?: Unit, response)
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation reaches the caller instead of being turned into a
            // Failure result.
            throw e
        } catch (e: Exception) {
            // Any other exception, such as a network or body decoding error, becomes
            // Failure.ExceptionFailure, so this method only throws on cancellation.
            ApiResult.Failure.ExceptionFailure(e)
        }
        // Every result goes through preProcess and then postProcess in that order. The logged
        // event is the value that postProcess returns, and `also` returns that same value to the
        // caller.
        ApiResult.postProcess(ApiResult.preProcess(result))
            .also { event ->
                when (event) {
                    is ApiResult.Success -> logger.d { "Avatar media registered successfully, updated profile received" }
                    is ApiResult.Failure -> logger.e { "Failed to register avatar media: ${describeFailure(event)}" }
                }
            }
    }


    /**
     * This is the fixed relative path used only by registerAvatarMedia.
     */
    data object Avatar {
        val path = "profiles/me/avatar"
    }

    /**
     * This follows the same request, status check and Result handling as registerAvatarMedia, with
     * its own path and log text.
     */
    override suspend fun registerPostMedia(media: MediaPair) =
        withContext(Dispatchers.IO) {
            logger.d { "Registering post media, mediaId: ${media.mediaId}, croppedId: ${media.croppedMediaId}" }
            val path = Post.path
            val request = HttpRequestBuilder().apply {
                url(path)
                setBody(media)
                method = HttpMethod.Post
            }
            val successRange = HttpStatusRange.successCodes
            val result = try {
                // As in the avatar call, a status outside the range gives HttpFailure without
                // reading the body.
                val response = HttpStatement(request, httpClient).execute()
                if (response.status.value !in successRange) {
                    ApiResult.Failure.HttpFailure(response)
                } else {
                    ApiResult.Success(response.body<Any?>() ?: Unit, response)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Failure.ExceptionFailure(e)
            }
            // The success log here gives no ids, so only failures carry detail via
            // describeFailure.
            ApiResult.postProcess(ApiResult.preProcess(result))
                .also { event ->
                    when (event) {
                        is ApiResult.Success -> logger.d { "Post media registered successfully" }
                        is ApiResult.Failure -> logger.e { "Failed to register post media: ${describeFailure(event)}" }
                    }
                }
        }

    /**
     * DeletePost writes the same "profiles/me/posts" prefix out separately, so changing this
     * string does not change the delete path.
     */
    data object Post {
        val path = "profiles/me/posts"
    }

    /**
     * postId is not checked. An empty id gives the path "profiles/me/posts/", and an id with
     * slashes adds extra path segments.
     */
    override suspend fun deletePost(postId: String) =
        withContext(Dispatchers.IO) {
            logger.d { "Deleting post with id: $postId" }
            // Delete requests carry no body. The story or post id goes in the path only.
            val path = DeletePost(postId).path
            val request = HttpRequestBuilder().apply {
                url(path)
                method = HttpMethod.Delete
            }
            val successRange = HttpStatusRange.successCodes
            val result = try {
                val response = HttpStatement(request, httpClient).execute()
                if (response.status.value !in successRange) {
                    ApiResult.Failure.HttpFailure(response)
                } else {
                    // On success the value is whatever body the server returned, or Unit in place
                    // of null.
                    ApiResult.Success(response.body<Any?>() ?: Unit, response)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Failure.ExceptionFailure(e)
            }
            // Both log lines include postId, so a failure can be matched to the post it concerned.
            ApiResult.postProcess(ApiResult.preProcess(result))
                .also { event ->
                    when (event) {
                        is ApiResult.Success -> logger.d { "Delete post succeeded: $postId" }
                        is ApiResult.Failure -> logger.e { "Delete post failed ($postId): ${describeFailure(event)}" }
                    }
                }
        }

    /**
     * The id is put into the path as given. For example, id "42" gives "profiles/me/posts/42".
     */
    data class DeletePost(val id: String) {
        val path = "profiles/me/posts/$id"
    }

    /**
     * This mirrors deletePost with the stories prefix. The id is likewise put into the path
     * unchecked, so "" gives "profiles/me/stories/".
     */
    override suspend fun deleteStory(storyId: String) =
        withContext(Dispatchers.IO) {
            logger.d { "Deleting story with id: $storyId" }
            val path = DeleteStory(storyId).path
            val request = HttpRequestBuilder().apply {
                url(path)
                method = HttpMethod.Delete
            }
            val successRange = HttpStatusRange.successCodes
            val result = try {
                val response = HttpStatement(request, httpClient).execute()
                if (response.status.value !in successRange) {
                    ApiResult.Failure.HttpFailure(response)
                } else {
                    ApiResult.Success(response.body<Any?>() ?: Unit, response)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Failure.ExceptionFailure(e)
            }
            ApiResult.postProcess(ApiResult.preProcess(result))
                .also { event ->
                    when (event) {
                        is ApiResult.Success -> logger.d { "Delete story succeeded: $storyId" }
                        is ApiResult.Failure -> logger.e { "Delete story failed ($storyId): ${describeFailure(event)}" }
                    }
                }
        }

    /**
     * The id is put into the path as given. For example, id "7" gives "profiles/me/stories/7".
     */
    data class DeleteStory(val id: String) {
        val path = "profiles/me/stories/$id"
    }

    /**
     * The body is the whole GestureMediaRequest, and the status is checked against the same
     * success range as the other calls.
     */
    override suspend fun registerGestureMedia(request: GestureMediaRequest) =
        withContext(Dispatchers.IO) {
            // Only the item count is logged, not the items.
            logger.d { "Registering gesture media, items count: ${request.data.size}" }
            // Gesture.path is a fixed string. Unlike the delete calls, nothing from the request
            // goes into the URL.
            val path = Gesture.path
            val httpRequest = HttpRequestBuilder().apply {
                url(path)
                setBody(request)
                method = HttpMethod.Post
            }
            val successRange = HttpStatusRange.successCodes
            val result = try {
                val response = HttpStatement(httpRequest, httpClient).execute()
                if (response.status.value !in successRange) {
                    ApiResult.Failure.HttpFailure(response)
                } else {
                    ApiResult.Success(response.body<Any?>() ?: Unit, response)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Failure.ExceptionFailure(e)
            }
            ApiResult.postProcess(ApiResult.preProcess(result))
                .also { event ->
                    when (event) {
                        is ApiResult.Success -> logger.d { "Gesture media registered successfully" }
                        is ApiResult.Failure -> logger.e { "Failed to register gesture media: ${describeFailure(event)}" }
                    }
                }
        }

    /**
     * This is the fixed relative path used only by registerGestureMedia.
     */
    data object Gesture {
        val path = "profiles/me/gesture"
    }

    /**
     * The body is the whole StoryMediaRequest. The log line uses videoMediaId and
     * thumbnailMediaId.
     */
    override suspend fun registerStoryMedia(request: StoryMediaRequest) =
        withContext(Dispatchers.IO) {
            // The log labels thumbnailMediaId as photoId, so search the logs for that word.
            logger.d { "Registering story media, videoId: ${request.videoMediaId}, photoId: ${request.thumbnailMediaId}" }
            val path = Story.path
            val httpRequest = HttpRequestBuilder().apply {
                url(path)
                setBody(request)
                method = HttpMethod.Post
            }
            val successRange = HttpStatusRange.successCodes
            val result = try {
                val response = HttpStatement(httpRequest, httpClient).execute()
                if (response.status.value !in successRange) {
                    ApiResult.Failure.HttpFailure(response)
                } else {
                    ApiResult.Success(response.body<Any?>() ?: Unit, response)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Failure.ExceptionFailure(e)
            }
            ApiResult.postProcess(ApiResult.preProcess(result))
                .also { event ->
                    when (event) {
                        is ApiResult.Success -> logger.d { "Story media registered successfully" }
                        is ApiResult.Failure -> logger.e { "Failed to register story media: ${describeFailure(event)}" }
                    }
                }
        }

    /**
     * DeleteStory repeats this prefix in its own template rather than reading this value.
     */
    data object Story {
        val path = "profiles/me/stories"
    }

    /**
     * This is the only method that reads the body as MascotResponse. Every other method reads Any?
     * and returns ApiResult<Any>.
     */
    override suspend fun setMascot(request: MascotRequest) =
        withContext(Dispatchers.IO) {
            logger.d { "Setting mascot, mediaId: ${request.mediaId}" }
            val path = Mascot.path
            val httpRequest = HttpRequestBuilder().apply {
                url(path)
                setBody(request)
                method = HttpMethod.Post
            }
            val successRange = HttpStatusRange.successCodes
            val result = try {
                val response = HttpStatement(httpRequest, httpClient).execute()
                if (response.status.value !in successRange) {
                    ApiResult.Failure.HttpFailure(response)
                } else {
                    ApiResult.Success(response.body<MascotResponse?>() ?: Unit as MascotResponse?, response)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Failure.ExceptionFailure(e)
            }
            // On success the log prints event.data through its toString, so the whole
            // MascotResponse shows up in debug logs.
            ApiResult.postProcess(ApiResult.preProcess(result))
                .also { event ->
                    when (event) {
                        is ApiResult.Success -> logger.d { "Mascot set successfully: ${event.data}" }
                        is ApiResult.Failure -> logger.e { "Failed to set mascot: ${describeFailure(event)}" }
                    }
                }
        }

    /**
     * This is the fixed relative path used only by setMascot.
     */
    data object Mascot {
        val path = "profiles/me/mascot"
    }
}
