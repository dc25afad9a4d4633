/*
 * Wraps three HTTP calls to the blocked-profiles endpoints behind RemoteDataSource: a paged GET of
 * blocked profiles, and POSTs that block or unblock one user. Each method builds its request path
 * from one of the nested path classes and runs the request on the IO dispatcher through the shared
 * HttpClient. It then turns the outcome into an ApiResult: success-range statuses become Success
 * with the decoded body, other statuses become HttpFailure, and thrown exceptions become
 * ExceptionFailure. That result passes through ApiResult.intercept and then ApiResult.process, and
 * the processed value is what gets logged and returned. The only state the methods share is the
 * tagged logger.
 */
package app.core

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class BlockedProfileApi(private val httpClient: HttpClient) : RemoteDataSource {

    /**
     * Tagged once here; each method reads the tag and passes it to every log call it makes.
     */
    private val logger: Logger3 = Logger3.withTag("BlockedProfileApi")

    /**
     * Returns one page of blocked profiles; a null nextCursor requests the first page.
     */
    override suspend fun fetchDetails(nextCursor: String?): ApiResult<ChatMessagesPage<BlockedProfile>> = withContext(Dispatchers.IO) {
        val path: String = BlockedUsers(nextCursor).path
        val tag: String = logger.tag
        // A comparison of zero or less means the configured minimum is Debug or lower, so the
        // message is emitted; checking first avoids building the string when it would be filtered
        // out.
        if (logger.config.minLevel.compareTo(LogLevel2.Debug) <= 0) {
            logger.log(LogLevel2.Debug, tag, null, "Starting blocked users request to: " + path)
        }
        val request: HttpRequestBuilder = HttpRequestBuilder()
        request.url(path)
        request.method = HttpMethod.Get
        val response: ApiResult<ChatMessagesPage<BlockedProfile>> = try {
            val response = HttpStatement(request, httpClient).execute()
            // A status outside the success range is not thrown; it is wrapped in HttpFailure
            // together with the response, so callers can still inspect it.
            if (response.status.value in HttpStatusRange.successRange()) {
                val body = response.call.body<ChatMessagesPage<BlockedProfile>?>()
                // A missing body falls back to Unit, which fails the cast and ends up as an exception failure
                ApiResult.Success(body ?: (Unit as ChatMessagesPage<BlockedProfile>), response)
            } else {
                ApiResult.Failure.HttpFailure(response)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation propagates, rather than falling
            // into the generic Exception handler below and being reported as a failure.
            throw e
        } catch (e: Exception) {
            ApiResult.Failure.ExceptionFailure(e)
        }
        // Logging runs after intercept and process, so it reflects whatever those return rather
        // than the raw HTTP outcome.
        val result = ApiResult.process(ApiResult.intercept(response))
        if (result is ApiResult.Success<ChatMessagesPage<BlockedProfile>>) {
            if (logger.config.minLevel.compareTo(LogLevel2.Debug) <= 0) {
                logger.log(LogLevel2.Debug, tag, null, "Blocked users request successful")
            }
        }
        if (result is ApiResult.Failure) {
            if (logger.config.minLevel.compareTo(LogLevel2.Error) <= 0) {
                logger.log(
                    LogLevel2.Error,
                    tag,
                    null,
                    "Blocked users request failed: " + formatError(result)
                )
            }
        }
        result
    }

    /**
     * Posts to the block path for userId and returns the decoded body as Any.
     */
    override suspend fun fetchItem(userId: String): ApiResult<Any> = withContext(Dispatchers.IO) {
        val tag: String = logger.tag
        if (logger.config.minLevel.compareTo(LogLevel2.Debug) <= 0) {
            logger.log(LogLevel2.Debug, tag, null, "Blocking user: " + userId)
        }
        val path = BlockUser(userId).path
        val request = HttpRequestBuilder()
        request.url(path)
        request.method = HttpMethod.Post
        val response: ApiResult<Any> = try {
            val response = HttpStatement(request, httpClient).execute()
            if (response.status.value in HttpStatusRange.successRange()) {
                val body = response.call.body<Any?>()
                // A null body is replaced by Unit, so the Success value is never null.
                ApiResult.Success(body ?: Unit, response)
            } else {
                ApiResult.Failure.HttpFailure(response)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure.ExceptionFailure(e)
        }
        val result = ApiResult.process(ApiResult.intercept(response))
        if (result is ApiResult.Success<Any>) {
            if (logger.config.minLevel.compareTo(LogLevel2.Debug) <= 0) {
                logger.log(LogLevel2.Debug, tag, null, "User blocked successfully: " + userId)
            }
        }
        if (result is ApiResult.Failure) {
            if (logger.config.minLevel.compareTo(LogLevel2.Error) <= 0) {
                logger.log(LogLevel2.Error, tag, null, "Failed to block user " + userId + ": " + formatError(result))
            }
        }
        result
    }

    /**
     * Same flow as fetchItem, but posts to the unblock path and logs unblock messages.
     */
    override suspend fun fetchList(userId: String): ApiResult<Any> = withContext(Dispatchers.IO) {
        val tag: String = logger.tag
        if (logger.config.minLevel.compareTo(LogLevel2.Debug) <= 0) {
            logger.log(LogLevel2.Debug, tag, null, "Unblocking user: " + userId)
        }
        val path = UnblockUser(userId).path
        val request = HttpRequestBuilder()
        request.url(path)
        request.method = HttpMethod.Post
        val response: ApiResult<Any> = try {
            val response = HttpStatement(request, httpClient).execute()
            if (response.status.value in HttpStatusRange.successRange()) {
                val body = response.call.body<Any?>()
                ApiResult.Success(body ?: Unit, response)
            } else {
                ApiResult.Failure.HttpFailure(response)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure.ExceptionFailure(e)
        }
        val result = ApiResult.process(ApiResult.intercept(response))
        if (result is ApiResult.Success<Any>) {
            if (logger.config.minLevel.compareTo(LogLevel2.Debug) <= 0) {
                logger.log(LogLevel2.Debug, tag, null, "User unblocked successfully: " + userId)
            }
        }
        if (result is ApiResult.Failure) {
            if (logger.config.minLevel.compareTo(LogLevel2.Error) <= 0) {
                logger.log(LogLevel2.Error, tag, null, "Failed to unblock user " + userId + ": " + formatError(result))
            }
        }
        result
    }

    data class BlockUser(val userId: String) {
        /**
         * For example, BlockUser("42") gives "blocked-profiles/42/block"; userId is inserted as
         * given, without encoding.
         */
        val path: String = "blocked-profiles/" + userId + "/block"
    }

    data class BlockedUsers(val nextCursor: String?) {
        /**
         * A null cursor gives "/blocked-profiles"; a cursor of "abc" gives
         * "/blocked-profiles?nextCursor=abc", with the cursor inserted as given.
         */
        val path: String = when (nextCursor) {
            null -> "/blocked-profiles"
            else -> "/blocked-profiles?nextCursor=$nextCursor"
        }
    }

    data class UnblockUser(val userId: String) {
        /**
         * For example, UnblockUser("42") gives "blocked-profiles/42/unblock".
         */
        val path: String = "blocked-profiles/" + userId + "/unblock"
    }
}
