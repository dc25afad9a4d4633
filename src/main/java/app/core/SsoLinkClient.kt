/*
 * Sends the SSO link request as a POST on the IO dispatcher and wraps the outcome in an ApiResult.
 * A status inside HttpStatusRange.successCodes yields Success with the decoded body, and any other
 * status yields HttpFailure. Exceptions other than cancellation yield ExceptionFailure. The result
 * then passes through ApiResult.preProcess and then postProcess before it is logged and returned.
 * SsoLinkEndpoint supplies the request path.
 */
package app.core

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SsoLinkClient(
    private val httpClient: HttpClient,
) : StreamerApi {

    private val logger = TaggedLogger.withTag("StreamerApi")

    override suspend fun requestSsoLink(): ApiResult<GetSsoLinkResponse> = withContext(Dispatchers.IO) {
        // Log request initiation
        val startTag = logger.tag
        // The severity check skips the log call entirely when Debug is below the configured
        // minimum.
        if (logger.config.minSeverity <= LogSeverity.Debug) {
            logger.log(LogSeverity.Debug, startTag, null, "Starting sso link request")
        }

        val request = HttpRequestBuilder().apply {
            url(SsoLinkEndpoint.path)
            method = HttpMethod.Post
        }
        val successCodes = HttpStatusRange.successCodes

        val rawResult: ApiResult<GetSsoLinkResponse> = try {
            val response: HttpResponse = httpClient.request(request)

            val statusCode = response.status.value
            if (statusCode in successCodes) {
                // Body decoding happens inside the try, so a decoding error also becomes
                // Failure.ExceptionFailure.
                ApiResult.Success(response.body<GetSsoLinkResponse>(), response)
            } else {
                ApiResult.Failure.HttpFailure(response)
            }
        } catch (c: CancellationException) {
            // Cancellation is rethrown so it reaches the coroutine instead of being caught below
            // as an ExceptionFailure.
            throw c
        } catch (e: Exception) {
            ApiResult.Failure.ExceptionFailure(e)
        }

        // Pass the raw result through the Result companion's hooks
        val result = ApiResult.postProcess(ApiResult.preProcess(rawResult))

        // Log request result
        when (result) {
            is ApiResult.Success -> {
                val successTag = logger.tag
                if (logger.config.minSeverity <= LogSeverity.Debug) {
                    logger.log(LogSeverity.Debug, successTag, null, "Sso link request successful")
                }
            }
            is ApiResult.Failure -> {
                val failureTag = logger.tag
                if (logger.config.minSeverity <= LogSeverity.Error) {
                    // Failures log at Error, so they still appear when Debug messages are filtered
                    // out.
                    logger.log(LogSeverity.Error, failureTag, null, "Sso link request failed: ${describeFailure(result)}")
                }
            }
        }

        // The caller gets the processed result, not rawResult.
        result
    }

    /**
     * Equality depends only on type, so every SsoLinkEndpoint reference compares equal and shares
     * one fixed hash code.
     */
    object SsoLinkEndpoint {
        val path: String = "/auth/sso/link"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SsoLinkEndpoint) return false
            return true
        }

        override fun hashCode(): Int = 1543319132

        override fun toString(): String = "GetSsoLink"
    }
}
