/*
 * Fetches paged lists of online users and streamers over HTTP with Ktor, running each request on
 * the IO dispatcher. Both methods build a GET request with limit and nextCursor parameters and
 * execute it. A status in HttpStatusRange.successCodes becomes a success holding the decoded page
 * and the raw response, any other status becomes an HTTP failure, and a thrown exception becomes
 * an exception failure. Each result passes through ApiResult.notifyListeners and then
 * ApiResult.applyInterceptors, and whatever comes back is logged and returned. The nested List and
 * Users types only supply request paths.
 */
package app.core

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnlineUsersClient(
    private val httpClient: HttpClient
) : OnlineUsersApi {
    private val logger = TaggedLogger.withTag("OnlineUsersApi")

    override suspend fun fetchOnlineUsers(
        limit: Int,
        nextCursor: String?
    ): ApiResult<ChatMessagesPage<OnlineUsersDataResponse>> =  withContext(Dispatchers.IO) {
        logger.d {
            "Starting online users request to: ${Users.path}"
        }
        val request = HttpRequestBuilder().apply {
            url(Users.path)
            parameter("limit", limit)
            // Ktor's parameter skips a null value, so a first-page call with no cursor sends only
            // limit.
            parameter("nextCursor", nextCursor)
            method = HttpMethod.Get
        }
        val successCodes = HttpStatusRange.successCodes
        val result: ApiResult<ChatMessagesPage<OnlineUsersDataResponse>> = try {
            val httpResponse = HttpStatement(request, httpClient).execute()
            when {
                // A status outside successCodes, such as 404, keeps the whole response in
                // HttpFailure; a body that fails to decode throws inside the try and ends as
                // ExceptionFailure.
                httpResponse.status.value in successCodes -> ApiResult.Success(
                    httpResponse.call.body<ChatMessagesPage<OnlineUsersDataResponse>?>()
                        ?: Unit as ChatMessagesPage<OnlineUsersDataResponse>,
                    httpResponse
                )
                else -> ApiResult.Failure.HttpFailure(httpResponse)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine really stops; this catch must stay above
            // the Exception catch, which would otherwise wrap it as a failure.
            throw e
        } catch (e: Exception) {
            ApiResult.Failure.ExceptionFailure(e)
        }
        // Listeners receive the untouched result first, while the value logged and returned is the
        // one produced by the interceptors.
        return@withContext ApiResult.applyInterceptors(ApiResult.notifyListeners(result)).also { value ->
            when (value) {
                is ApiResult.Success -> {
                    logger.d { "Online users request successful" }
                    logger.d { "Response data: ${value.data}" }
                }

                is ApiResult.Failure -> {
                    logger.e { "Online users request failed: ${ApiResponses.describe(value)}" }
                }
            }
        }
    }

    override suspend fun fetchStreamers(
        category: String,
        limit: Int,
        nextCursor: String?
    ): ApiResult<ChatMessagesPage<OnlineUsersDataResponse>> =  withContext(Dispatchers.IO) {
        logger.d {
            "Starting online users request to: ${List("<filter>").path}"
        }
        // Unknown categories fall back to the popular list
        val filter = when (category) {
            "popular" -> "popular"
            "all" -> "all"
            "new" -> "new"
            else -> "popular"
        }
        // Within this class, List resolves to the nested data class; for example, category
        // "trending" maps to "popular" and yields "/user-list/list/popular".
        val path = List(filter).path
        val request = HttpRequestBuilder().apply {
            url(path)
            parameter("limit", limit)
            parameter("nextCursor", nextCursor)
            method = HttpMethod.Get
        }
        val successCodes = HttpStatusRange.successCodes
        val result: ApiResult<ChatMessagesPage<OnlineUsersDataResponse>> = try {
            val httpResponse = HttpStatement(request, httpClient).execute()
            when {
                httpResponse.status.value in successCodes -> ApiResult.Success(
                    httpResponse.call.body<ChatMessagesPage<OnlineUsersDataResponse>?>()
                        ?: Unit as ChatMessagesPage<OnlineUsersDataResponse>,
                    httpResponse
                )
                else -> ApiResult.Failure.HttpFailure(httpResponse)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure.ExceptionFailure(e)
        }
        // Same notify-then-intercept order as fetchOnlineUsers, so both calls report through one
        // pipeline.
        return@withContext ApiResult.applyInterceptors(ApiResult.notifyListeners(result)).also { value ->
            when (value) {
                is ApiResult.Success -> {
                    logger.d { "Online streamers request successful" }
                    logger.d { "Response data: ${value.data}" }
                }

                is ApiResult.Failure -> {
                    logger.e { "Online streamers request failed: ${ApiResponses.describe(value)}" }
                }
            }
        }
    }

    data class List(private val filter: String) {
        /**
         * The path is fixed at construction, so List("new").path is always "/user-list/list/new";
         * filter is not validated here.
         */
        val path: String = "/user-list/list/$filter"
    }

    data object Users {
        /**
         * Single fixed endpoint with no filter segment, unlike List.
         */
        val path: String = "/users"
    }
}
