/*
 * Wraps the HTTP calls for following and unfollowing a profile, listing followees and followers
 * page by page, and sending a following-crush request. Each outcome comes back as an ApiResult
 * instead of an exception. Every public method switches to Dispatchers.IO and builds an
 * HttpRequestBuilder from a path supplied by one of the nested path types. It then executes the
 * request through the injected HttpClient and checks the status against successStatusCodes(). The
 * result passes through ApiResult.preProcess and then postProcess, and the processed value is
 * logged and returned. The class holds only the client and a logger, and no method depends on
 * another having been called first.
 */
package app.core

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
 * Implements FollowingApi on top of a caller-supplied HttpClient, so base URL, headers and
 * serialization come from however that client was configured.
 */
class FollowingApiImpl(
    private val httpClient: HttpClient
) : FollowingApi {

    /**
     * All five methods log under this single tag, including the follower and followee listing
     * calls.
     */
    private val logger = TaggedLogger.DEFAULT.withTag("FollowingAndFollowersApi")

    /**
     * Sends a POST with no body to the profile's follow path; a success body that decodes to null
     * is replaced by Unit, so a Success here never carries null.
     */
    override suspend fun follow(profileId: String): ApiResult<Any> =
        withContext(Dispatchers.IO) {
            logger.d { "Following user: $profileId" }
            val request = FollowRequest(profileId = profileId)
            val builder = HttpRequestBuilder()
            builder.url(request.path)
            builder.method = HttpMethod.Post
            // A status outside this set becomes HttpError without reading the body, so a decoding
            // failure can only arise on the success branch.
            val successCodes = successStatusCodes()
            val result: ApiResult<Any> = try {
                // Any exception from sending the request or decoding the body is caught below and
                // turned into a Failure value.
                val response = HttpStatement(builder, httpClient).execute()
                if (response.status.value !in successCodes) {
                    ApiResult.Failure.HttpError(response)
                } else {
                    // An empty body is reported as Unit
                    ApiResult.Success(response.body<Any?>() ?: Unit, response)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine actually stops; this catch must stay
                // ahead of the generic Exception catch, because CancellationException is itself an
                // Exception and would otherwise be wrapped as UnexpectedError.
                throw e
            } catch (e: Exception) {
                ApiResult.Failure.UnexpectedError(e)
            }
            // preProcess runs before postProcess. The log line and the return value both use the
            // processed result, so a Success may be logged as a Failure if processing turned it
            // into one.
            val processed = ApiResult.postProcess(ApiResult.preProcess(result))
            when (processed) {
                is ApiResult.Success -> logger.d { "Follow user successful: $profileId" }
                is ApiResult.Failure -> logger.e {
                    "Follow user failed for user $profileId: ${processed.toLogMessage()}"
                }
            }
            processed
        }

    /**
     * Unfollowing also uses POST, not DELETE, against a separate path; otherwise the flow is the
     * same as follow.
     */
    override suspend fun unfollow(profileId: String): ApiResult<Any> =
        withContext(Dispatchers.IO) {
            logger.d { "Unfollowing user: $profileId" }
            val request = UnfollowRequest(profileId = profileId)
            val builder = HttpRequestBuilder()
            builder.url(request.path)
            builder.method = HttpMethod.Post
            val successCodes = successStatusCodes()
            val result: ApiResult<Any> = try {
                val response = HttpStatement(builder, httpClient).execute()
                if (response.status.value !in successCodes) {
                    ApiResult.Failure.HttpError(response)
                } else {
                    // An empty body is reported as Unit
                    ApiResult.Success(response.body<Any?>() ?: Unit, response)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Failure.UnexpectedError(e)
            }
            val processed = ApiResult.postProcess(ApiResult.preProcess(result))
            when (processed) {
                is ApiResult.Success -> logger.d { "Unfollow user successful: $profileId" }
                is ApiResult.Failure -> logger.e {
                    "Unfollow user failed for user $profileId: ${processed.toLogMessage()}"
                }
            }
            processed
        }

    /**
     * Fetches one page of followees; a null cursor asks for the first page, and a later page needs
     * the cursor taken from the previous response.
     */
    override suspend fun getFollowees(
        nextCursor: String?
    ): ApiResult<ChatMessagesPage<ChatMessage2>> =
        withContext(Dispatchers.IO) {
            // The logged URL is this relative path, so it shows the page size and cursor but not
            // the host.
            val url = FolloweesPath(nextCursor = nextCursor).path
            logger.d { "Starting following request to: $url" }
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.method = HttpMethod.Get
            val successCodes = successStatusCodes()
            val result: ApiResult<ChatMessagesPage<ChatMessage2>> = try {
                val response = HttpStatement(builder, httpClient).execute()
                if (response.status.value !in successCodes) {
                    ApiResult.Failure.HttpError(response)
                } else {
                    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                    val page = response.body<ChatMessagesPage<ChatMessage2>?>()
                        ?: Unit as ChatMessagesPage<ChatMessage2>
                    ApiResult.Success(page, response)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Failure.UnexpectedError(e)
            }
            val processed = ApiResult.postProcess(ApiResult.preProcess(result))
            when (processed) {
                is ApiResult.Success -> logger.d { "Following request successful" }
                is ApiResult.Failure -> logger.e {
                    "Following request failed: ${processed.toLogMessage()}"
                }
            }
            processed
        }

    /**
     * Same flow as getFollowees, but against the followers path, with its own log messages.
     */
    override suspend fun getFollowers(
        nextCursor: String?
    ): ApiResult<ChatMessagesPage<ChatMessage2>> =
        withContext(Dispatchers.IO) {
            val url = FollowersPath(nextCursor = nextCursor).path
            logger.d { "Starting followers request to: $url" }
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.method = HttpMethod.Get
            val successCodes = successStatusCodes()
            val result: ApiResult<ChatMessagesPage<ChatMessage2>> = try {
                val response = HttpStatement(builder, httpClient).execute()
                if (response.status.value !in successCodes) {
                    ApiResult.Failure.HttpError(response)
                } else {
                    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                    val page = response.body<ChatMessagesPage<ChatMessage2>?>()
                        ?: Unit as ChatMessagesPage<ChatMessage2>
                    ApiResult.Success(page, response)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Failure.UnexpectedError(e)
            }
            val processed = ApiResult.postProcess(ApiResult.preProcess(result))
            when (processed) {
                is ApiResult.Success -> logger.d { "Followers request successful" }
                is ApiResult.Failure -> logger.e {
                    "Followers request failed: ${processed.toLogMessage()}"
                }
            }
            processed
        }

    /**
     * Unlike follow and unfollow, this POST carries the request object as its body. How it is
     * serialized depends on the client's configuration. Only followerId is written to the log.
     */
    override suspend fun followCrush(
        request: FollowingCrushRequest
    ): ApiResult<Any> =
        withContext(Dispatchers.IO) {
            logger.d { "Following crush request: followerId=${request.followerId}" }
            val builder = HttpRequestBuilder()
            builder.url(FollowingCrushPath.path)
            // The body is set before the method, which is fine because the builder is not sent
            // until execute.
            builder.setBody(request)
            builder.method = HttpMethod.Post
            val successCodes = successStatusCodes()
            val result: ApiResult<Any> = try {
                val response = HttpStatement(builder, httpClient).execute()
                if (response.status.value !in successCodes) {
                    ApiResult.Failure.HttpError(response)
                } else {
                    // An empty body is reported as Unit
                    ApiResult.Success(response.body<Any?>() ?: Unit, response)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Failure.UnexpectedError(e)
            }
            val processed = ApiResult.postProcess(ApiResult.preProcess(result))
            when (processed) {
                is ApiResult.Success -> logger.d { "Following crush sent successfully" }
                is ApiResult.Failure -> logger.e {
                    "Following crush failed: ${processed.toLogMessage()}"
                }
            }
            processed
        }

    /**
     * Carries only the profile id; the path is computed once when the object is built.
     */
    data class FollowRequest(
        val profileId: String
    ) {

        /**
         * The id is inserted as is, e.g. profileId "abc" gives "/profiles/abc/follow".
         */
        val path = "/profiles/$profileId/follow"

        /**
         * toString is overridden so the path is left out of the text form.
         */
        override fun toString(): String = "Follow(profileId=$profileId)"
    }

    data class UnfollowRequest(
        val profileId: String
    ) {

        val path = "/profiles/$profileId/unfollow"

        override fun toString(): String = "Unfollow(profileId=$profileId)"
    }

    /**
     * The cursor is private, so callers can read only the finished path.
     */
    data class FolloweesPath(
        private val nextCursor: String?
    ) {

        /**
         * The page size is fixed at 250. A null cursor gives "/followees?limit=250", and cursor
         * "c1" gives "/followees?limit=250&nextCursor=c1".
         */
        val path = buildString {
            append("/followees")
            append("?limit=250")
            nextCursor?.let { nextCursor ->
                append("&nextCursor=$nextCursor")
            }
        }

        override fun toString(): String = "Followees(nextCursor=$nextCursor)"
    }

    data class FollowersPath(
        private val nextCursor: String?
    ) {

        /**
         * Built the same way as the followees path, e.g. a null cursor gives
         * "/followers?limit=250".
         */
        val path = buildString {
            append("/followers")
            append("?limit=250")
            nextCursor?.let { nextCursor ->
                append("&nextCursor=$nextCursor")
            }
        }

        override fun toString(): String = "Followers(nextCursor=$nextCursor)"
    }

    /**
     * A singleton, because the crush endpoint needs no parameters in its path.
     */
    object FollowingCrushPath {

        val path = "/following-crush"

        /**
         * Equality holds for the same instance or any FollowingCrushPath, and hashCode returns a
         * fixed constant to stay consistent with that.
         */
        override fun equals(other: Any?): Boolean =
            this === other || other is FollowingCrushPath

        override fun hashCode(): Int = -359561403

        override fun toString(): String = "FollowingCrush"
    }
}
