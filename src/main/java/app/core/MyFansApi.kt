/*
 * Fetches one page of the fans list through Ktor on the IO dispatcher, turning the period and
 * online filter into query parameters. The call becomes an ApiResult: HttpFailure for statuses
 * outside the success range, ExceptionFailure for exceptions other than cancellation, and Success
 * otherwise. The result then passes through preProcess and postProcess and is logged before it is
 * returned.
 */
package app.core

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementation of [FansApi] using Ktor. (Internal use)
 */
internal class MyFansApi(
    private val httpClient: HttpClient,
) : FansApi {

    private val logger = TaggedLogger.DEFAULT.withTag("MyFansApi")

    override suspend fun fetchFans(
        period: String,
        limit: Int,
        cursor: String?,
        filter: String?,
    ): ApiResult<PagedResponse<MyFansDataResponse>> {
        return withContext(Dispatchers.IO) {
            logger.debug { "Starting my fans request to: ${FansListEndpoint.path}" }
            
            // API Mapping: remote expects 'day', 'week', 'month'
            // 'daily', 'weekly' and 'monthly' are accepted as well; anything else is passed on unchanged
            val remotePeriod = when (period.lowercase()) {
                "day", "daily" -> "day"
                "week", "weekly" -> "week"
                "month", "monthly" -> "month"
                else -> period
            }

            val request = HttpRequestBuilder().apply {
                url(FansListEndpoint.path)
                // Example: period "Weekly" is lowercased to weekly and sent as timePeriod=week,
                // while an unknown value such as "year" goes out exactly as given.
                parameter("timePeriod", remotePeriod)
                parameter("limit", limit)
                // The cursor parameter is left out entirely when cursor is null.
                cursor?.let { parameter("cursor", it) }
                // The filter is matched case-insensitively: "Online" sends online, while null,
                // empty, "all" or any other text such as "offline" sends all.
                parameter("online", when (filter?.lowercase()) {
                    null, "all", "" -> "all"
                    "online" -> "online"
                    else -> "all"
                })
                method = HttpMethod.Get
            }

            // Status codes outside this range are reported as HTTP failures
            val successRange = HttpStatusRange.successCodes
            val response: ApiResult<PagedResponse<MyFansDataResponse>> = try {
                val httpResponse = httpClient.request(request)
                // A status outside the success range gives HttpFailure without reading the body.
                if (httpResponse.status.value !in successRange) {
                    ApiResult.Failure.HttpFailure(httpResponse)
                } else {
                    val body = httpResponse.body<PagedResponse<MyFansDataResponse>?>()
                    ApiResult.Success(body ?: Unit as PagedResponse<MyFansDataResponse>, httpResponse)
                }
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation still propagates instead of being turned into
                // an ExceptionFailure by the catch below.
                throw e
            } catch (e: Exception) {
                ApiResult.Failure.ExceptionFailure(e)
            }

            // preProcess runs before postProcess; the logging below sees the processed result, and
            // that same value is returned.
            val result = ApiResult.postProcess(ApiResult.preProcess(response))
            
            when (result) {
                is ApiResult.Success -> logger.debug { "My fans request successful" }
                is ApiResult.Failure -> logger.error { "My fans request failed: ${describeFailure(result)}" }
            }
            
            result
        }
    }

    /**
     * Supplies the request path; equals is true for any FansListEndpoint and toString returns
     * MyFans.
     */
    object FansListEndpoint {
        val path: String = "/fans/list"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FansListEndpoint) return false
            return true
        }

        override fun hashCode(): Int = -1922150636

        override fun toString(): String = "MyFans"
    }

}
