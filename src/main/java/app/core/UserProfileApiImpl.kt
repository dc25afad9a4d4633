/*
 * Wraps two GET calls made with a Ktor HttpClient, one for a user's paged posts and one for a
 * single profile, and returns each as an ApiResult. Both methods follow the same steps: build the
 * request, execute it, turn a status outside successStatusRange() into an HTTP failure and any
 * other exception into an error failure, then pass the result through the interceptors and then
 * the post-processors before logging it. The nested Posts and Profiles types supply the paths both
 * URLs are built from.
 */
package app.core

import app.model.ProfileDto
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.appendPathSegments
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserProfileApiImpl(
    private val client: HttpClient
) : UserProfileApi {
    private val logger = Logger.withTag("UserProfileApi")

    override suspend fun sendMessage(
        userId: String,
        limit: Int,
        cursor: String?
    ): ApiResult<ChatMessagesPage<Media>> {
        logger.d { "Starting request for $limit user posts with $cursor cursor to: ${Posts(userId).postsPath}" }
        val builder = HttpRequestBuilder().apply {
            url(Posts(userId).postsPath)
            // Ktor's parameter drops a null value, so when cursor is null the request carries no
            // nextCursor query parameter at all.
            parameter("limit", limit)
            parameter("nextCursor", cursor)
            method = HttpMethod.Get
        }
        val successRange = successStatusRange()
        val rawResult: ApiResult<ChatMessagesPage<Media>> = try {
            val response = HttpStatement(builder, client).execute()
            // Status codes outside the success range are reported as HTTP failures
            if (response.status.value !in successRange) {
                ApiResult.Failure.HttpError(response)
            } else {
                val body = response.body<ChatMessagesPage<Media>?>() ?: Unit as ChatMessagesPage<Media>
                ApiResult.Success(body, response)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure.Error(e)
        }
        // The interceptors see the raw result first, and their output goes to the post-processors;
        // that final value is the one that is logged and returned.
        return ApiResult.applyPostProcessors(ApiResult.applyInterceptors(rawResult)).also { result ->
            if (result is ApiResult.Success)
                logger.d { "Personal posts request successful" }
            if (result is ApiResult.Failure)
                logger.d { "Personal posts request failed: ${ApiResponses.describe(result)}" }
        }
    }

    /**
     * Unlike sendMessage, this whole body runs on Dispatchers.IO, and the value of the block's
     * last expression is the method's result.
     */
    override suspend fun markRead(userId: String): ApiResult<ProfileDto> = withContext(Dispatchers.IO) {
        logger.d { "Starting user profile request to: ${Profiles.path}/$userId" }
        val builder = HttpRequestBuilder().apply {
            url(Profiles.path)
            // appendPathSegments adds userId as a separate path segment after the base path, so
            // userId "42" gives "profiles/42".
            url { appendPathSegments(userId) }
            method = HttpMethod.Get
        }
        val successRange = successStatusRange()
        val rawResult: ApiResult<ProfileDto> = try {
            val response = HttpStatement(builder, client).execute()
            // Status codes outside the success range are reported as HTTP failures
            if (response.status.value !in successRange) {
                ApiResult.Failure.HttpError(response)
            } else {
                val body = response.body<ProfileDto?>() ?: Unit as ProfileDto
                ApiResult.Success(body, response)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure.Error(e)
        }
        ApiResult.applyPostProcessors(ApiResult.applyInterceptors(rawResult)).also { result ->
            if (result is ApiResult.Success)
                logger.d { "User profile request successful" }
            if (result is ApiResult.Failure)
                logger.d { "User profile request failed: ${ApiResponses.describe(result)}" }
        }
    }

    data class Posts(val userId: String) {
        /**
         * For userId "42" this yields "profiles/42/posts".
         */
        val postsPath = "profiles/$userId/posts"
    }

    data object Profiles {
        val path = "profiles"
    }
}
