/*
 * Fetches one page of call history over HTTP on the IO dispatcher by sending a GET to the call
 * list path with a limit and an optional token, then wraps the outcome in an ApiResult. A status
 * outside successStatusRange becomes HttpError, and any thrown exception other than cancellation
 * becomes RequestError. The result then passes through normalize and resolve before its outcome is
 * logged and returned.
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

class CallHistoryApiImpl(
    private val client: HttpClient
) : CallHistoryApi {
    private val logger = TaggedLogger.DEFAULT.withTag("CallHistoryApi")

    override suspend fun listCalls(limit: Int, token: String?): ApiResult<ChatMessagesPage<CallHistoryDataResponse>> =
        withContext(Dispatchers.IO) {
            logger.d { "Starting call history list request to: ${CallList.path}" }

            val request = HttpRequestBuilder().apply {
                url(CallList.path)
                parameter("limit", limit)

                // When the token is null, the request has no token parameter at all.
                if (token != null) {
                    parameter("token", token)
                }

                method = HttpMethod.Get
            }
            // The range is computed before the request is sent, and any status outside it yields
            // HttpError, which keeps the response for the caller.
            val successStatuses = successStatusRange()

            // Cancellation is rethrown; any other failure becomes a failed result
            val result: ApiResult<ChatMessagesPage<CallHistoryDataResponse>> = try {
                val response = HttpStatement(request, client).execute()
                if (response.status.value !in successStatuses) {
                    ApiResult.Failure.HttpError(response)
                } else {
                    // A missing body falls back to Unit
                    @Suppress("UNCHECKED_CAST")
                    val body = response.body<ChatMessagesPage<CallHistoryDataResponse>?>()
                        ?: (Unit as ChatMessagesPage<CallHistoryDataResponse>)
                    ApiResult.Success(body, response)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Failure.RequestError(e)
            }

            // Success or failure is logged from the output of normalize and resolve, not from the
            // raw try result, and that output is what the caller receives.
            val apiResult = ApiResult.resolve(ApiResult.normalize(result))

            when (apiResult) {
                is ApiResult.Success -> {
                    logger.d { "Call history list request successful" }
                }
                is ApiResult.Failure -> {
                    logger.e { "Call history list request failed: ${apiResult.errorMessage()}" }
                }
            }

            apiResult
        }

    /**
     * The path is read both for the debug log and for the request URL, so the two always match.
     */
    data object CallList {
        val path = "/call/list"
    }
}
