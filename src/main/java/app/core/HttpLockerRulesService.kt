/*
 * Fetches locker rules with a GET on a relative path through the injected HttpClient on the IO
 * dispatcher, and turns the response into an ApiResult. A status outside the success codes becomes
 * HttpError, and any exception other than cancellation becomes ExceptionError. Every result then
 * passes through ApiResult.preProcess and then postProcess before it is logged and returned.
 */
package app.core

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HttpLockerRulesService(
    private val httpClient: HttpClient
) : LockerRulesApi {

    private val logger = TaggedLogger.DEFAULT.withTag("LockerRulesApi")

    data object Rules {
        val path = "locker/rules"
    }

    override suspend fun fetchRules(): ApiResult<LockerRulesResponse> = withContext(Dispatchers.IO) {
        val tag = logger.tag
        logger.d(tag) { "Requesting locker rules from: ${Rules.path}" }

        val request = HttpRequestBuilder().apply {
            url(Rules.path)
            method = HttpMethod.Get
        }
        val successCodes = successStatusCodes()

        val result: ApiResult<LockerRulesResponse> = try {
            val response = HttpStatement(request, httpClient).execute()
            if (response.status.value !in successCodes) {
                ApiResult.Outcome.HttpError(response)
            } else {
                // A missing body fails this cast and is reported as an exception result
                val body = response.body<LockerRulesResponse?>() ?: Unit as LockerRulesResponse
                ApiResult.Success(body, response)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Outcome.ExceptionError(e)
        }

        // Logging runs on the post-processed value, so the success or failure message matches what
        // callers receive.
        ApiResult.postProcess(ApiResult.preProcess(result)).apply {
            when (this) {
                is ApiResult.Success -> logger.d(tag) { "Locker rules received successfully." }
                is ApiResult.Outcome -> logger.e(tag) { "Failed to get locker rules: ${describe()}" }
            }
        }
    }
}
