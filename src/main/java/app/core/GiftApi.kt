/*
 * Wraps a Ktor HttpClient to fetch the gift configuration, fetch the gift list for an operating
 * system, and send a gift. Each method builds a request on the IO dispatcher and executes it. It
 * maps a non-success status to HttpError, a thrown exception to ExceptionError, and anything else
 * to Success with the decoded body. The result then passes through ApiResult.prepare and
 * ApiResult.finish and is logged through one shared tagged logger. The methods share no mutable
 * state and can be called in any order.
 */
package app.core

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shared by all three methods, so every log line from this class carries the "GiftApi" tag.
 */
private val giftApiLogger = TaggedLogger.withTag("GiftApi")

class GiftApi(
    private val client: HttpClient,
) : GiftSource {

    // ========== paths ==========
    data object GiftConfigPath {
        /**
         * The path is relative, so it resolves against whatever base URL the client is configured
         * with. toString gives a short label, so printing the object shows "GiftConfig" rather
         * than the path.
         */
        val path = "gift/config"
        override fun toString(): String = "GiftConfig"
    }

    data object GiftListPath {
        val path = "gift/list"
        override fun toString(): String = "GiftList"
    }

    data object GiftSendPath {
        val path = "gift/send"
        override fun toString(): String = "GiftSend"
    }

    // ========== api ==========
    override suspend fun fetchGiftConfig(): ApiResult<GiftConfigResponse> = withContext(Dispatchers.IO) {
        val logger = giftApiLogger

        logger.d { "Getting gift config from: ${GiftConfigPath.path}" }
        // A fresh builder per call keeps the URL, method and parameters of one request from
        // reaching another.
        val builder = HttpRequestBuilder().apply {
            url(GiftConfigPath.path)
            method = HttpMethod.Get
        }
        // Only a status inside this range leads to decoding the body; any other status returns
        // HttpError without reading it.
        val successRange = successStatusRange
        val result: ApiResult<GiftConfigResponse> = try {
            val response = HttpStatement(builder, client).execute()
            if (response.status.value !in successRange) {
                ApiResult.Failure.HttpError(response)
            } else {
                // A missing body is cast from Unit; a failed cast is reported as a failure below
                val body = response.body<GiftConfigResponse?>() ?: Unit as GiftConfigResponse
                ApiResult.Success(body, response)
            }
        } catch (exception: Exception) {
            // Cancellation is rethrown so the coroutine still cancels instead of ending in an
            // ExceptionError. Kotlin's coroutine CancellationException is this same Java class.
            if (exception is CancellationException) throw exception
            ApiResult.Failure.ExceptionError(exception)
        }
        // Every outcome goes through prepare and then finish. The also block only logs, so the
        // finished value is what the caller receives.
        ApiResult.finish(ApiResult.prepare(result)).also { result ->
            when (result) {
                is ApiResult.Success -> logger.d { "Gift config received successfully" }
                is ApiResult.Failure -> logger.e { "Failed to get gift config: ${ErrorFormatter.describe(result)}" }
            }
        }
    }


    /**
     * GET gift/list with the client's operating system as the "os" query parameter.
     */
    override suspend fun fetchGiftList(os: String): ApiResult<GiftListResponse> = withContext(Dispatchers.IO) {
        val logger = giftApiLogger

        logger.d { "Getting gift list from: ${GiftListPath.path}" }

        val builder = HttpRequestBuilder().apply {
            url(GiftListPath.path)
            // This is sent as a query parameter, so os = "android" requests gift/list?os=android.
            parameter("os", os)
            method = HttpMethod.Get
        }
        val successRange = successStatusRange
        val result: ApiResult<GiftListResponse> = try {
            val response = HttpStatement(builder, client).execute()
            if (response.status.value !in successRange) {
                ApiResult.Failure.HttpError(response)
            } else {
                // A missing body is cast from Unit; a failed cast is reported as a failure below
                val body = response.body<GiftListResponse?>() ?: Unit as GiftListResponse
                ApiResult.Success(body, response)
            }
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            ApiResult.Failure.ExceptionError(exception)
        }
        ApiResult.finish(ApiResult.prepare(result)).also { result ->
            when (result) {
                is ApiResult.Success -> logger.d { "Gift list received successfully. Count: ${result.data.data.size}" }
                is ApiResult.Failure -> logger.e { "Failed to get gift list: ${ErrorFormatter.describe(result)}" }
            }
        }
    }


    /**
     * POST gift/send with the request, its os replaced by the given one, as the body.
     */
    override suspend fun sendGift(
        request: GiftSendRequest,
        os: String
    ): ApiResult<GiftSendResponse> = withContext(Dispatchers.IO) {
        val logger = giftApiLogger

        // Logged before the request is built, so the gift and user ids appear even if sending
        // later fails.
        logger.d { "Sending gift ${request.giftId} to user ${request.userId}" }

        val builder = HttpRequestBuilder().apply {
            url(GiftSendPath.path)
            // The body carries the os passed to this method, whatever os the incoming request
            // already held.
            setBody(request.copy(os = os))
            method = HttpMethod.Post
        }
        val successRange = successStatusRange
        val result: ApiResult<GiftSendResponse> = try {
            val response = HttpStatement(builder, client).execute()
            if (response.status.value !in successRange) {
                ApiResult.Failure.HttpError(response)
            } else {
                // A missing body is cast from Unit; a failed cast is reported as a failure below
                val body = response.body<GiftSendResponse?>() ?: Unit as GiftSendResponse
                ApiResult.Success(body, response)
            }
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            ApiResult.Failure.ExceptionError(exception)
        }
        // On success, the whole decoded response is written into the debug log through its string
        // form.
        ApiResult.finish(ApiResult.prepare(result)).also { result ->
            when (result) {
                is ApiResult.Success -> logger.d { "Gift sent successfully: ${result.data}" }
                is ApiResult.Failure -> logger.e { "Failed to send gift: ${ErrorFormatter.describe(result)}" }
            }
        }
    }
}
