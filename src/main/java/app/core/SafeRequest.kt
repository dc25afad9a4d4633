package app.core

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import kotlinx.coroutines.CancellationException

/**
 * Sends the request the block builds. A status outside HttpStatusRange.successCodes gives an
 * HttpFailure without reading the body, any exception but cancellation an ExceptionFailure, and a
 * null body Unit; every result passes through preProcess and then postProcess.
 */
@Suppress("UNCHECKED_CAST")
suspend inline fun <reified T> HttpClient.safeRequest(block: HttpRequestBuilder.() -> Unit): ApiResult<T> {
    val builder = HttpRequestBuilder().apply(block)
    val result: ApiResult<T> = try {
        val response = HttpStatement(builder, this).execute()
        if (response.status.value !in HttpStatusRange.successCodes) {
            ApiResult.Failure.HttpFailure(response)
        } else {
            ApiResult.Success(response.body<T?>() ?: Unit as T, response)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.Failure.ExceptionFailure(e)
    }
    return ApiResult.postProcess(ApiResult.preProcess(result))
}
