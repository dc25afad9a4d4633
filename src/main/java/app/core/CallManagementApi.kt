/*
 * Wraps three call-management HTTP endpoints, reached through the injected Ktor client, and
 * returns each outcome as an ApiResult. Each method sets the endpoint path and method on a fresh
 * HttpRequestBuilder and executes it. A status outside the success range becomes HttpFailure, an
 * in-range body is read into the expected response type, and any thrown exception other than
 * cancellation becomes ExceptionFailure. The raw result then goes through ApiResult.normalize and
 * ApiResult.resolve before it is logged and returned. The methods share only the client and the
 * logger, so they can be called in any order.
 */
package app.core

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo
import java.util.concurrent.CancellationException

/**
 * Implements UserSession by sending every request through the given HttpClient; request defaults
 * such as the host come from how that client is configured.
 */
class CallManagementApi(
    private val httpClient: HttpClient
) : UserSession {

    /**
     * Every log line from this class carries the "CallManagementApi" tag, read back through
     * logger.tag at each log call.
     */
    private val logger: TaggedLogger = TaggedLogger.DEFAULT.withTag("CallManagementApi")

    data object Init {
        val path: String = "/call/init"
    }

    /**
     * The callId is put into the path exactly as given, so "abc" gives "/call/is-active/abc".
     */
    data class IsActive(
        val callId: String
    ) {
        val path: String = "/call/is-active/$callId"
    }

    data object LastActive {
        val path: String = "/call/last-active"
    }

    /**
     * Sends a POST with the optional request as its body and logs the callId of the returned data
     * on success.
     */
    override suspend fun initCall(request: CallInitRequest?): ApiResult<CallInitResponse> {
        val startTag = logger.tag
        // The guard keeps the message string from being built when Debug output is filtered out.
        if (logger.config.minSeverity <= LogSeverity.Debug) {
            logger.processLog(LogSeverity.Debug, startTag, null, "Initializing call request to: ${Init.path}")
        }
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.url(Init.path)
        requestBuilder.setBody(request)
        requestBuilder.method = HttpMethod.Post
        // The status is checked against this range before the body is read, so an error response
        // is never deserialized as CallInitResponse.
        val statusRange: IntRange = HttpStatusRange.successRange()
        val rawResult: ApiResult<CallInitResponse> = try {
            val httpStatement = HttpStatement(requestBuilder, httpClient)
            // Creating the statement is inside the try so that errors from it also become
            // ExceptionFailure.
            val response: HttpResponse = httpStatement.execute()
            if (response.status.value !in statusRange) {
                ApiResult.Failure.HttpFailure(response = response)
            } else {
                // The nullable type info lets the body reader return null rather than fail on an
                // empty body.
                val responseTypeInfo: TypeInfo = typeInfo<CallInitResponse?>()
                val response0: CallInitResponse = ((response.call.bodyNullable(responseTypeInfo) as CallInitResponse?)
                    ?: (Unit as CallInitResponse))
                // The raw HttpResponse is kept as the tag so later steps can still inspect it.
                ApiResult.Success(data = response0, tag = response)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure.ExceptionFailure(throwable = e)
        }
        // Normalizing and then resolving applies to every path, so Success, HttpFailure and
        // ExceptionFailure all pass through both steps in that order.
        val result: ApiResult<CallInitResponse> = ApiResult.resolve(ApiResult.normalize(rawResult))

        when (result) {
            is ApiResult.Success -> {
                val tag = logger.tag
                if (logger.config.minSeverity <= LogSeverity.Debug) {
                    logger.processLog(
                        LogSeverity.Debug, tag, null,
                        "Call initialization successful for callId: ${result.data.callId}"
                    )
                }
            }
            is ApiResult.Failure -> {
                val tag = logger.tag
                // A failed initialization is logged at Error, while failures of the other two
                // calls are logged only at Debug.
                if (logger.config.minSeverity <= LogSeverity.Error) {
                    // The failure is formatted inside the guard, so formatting is skipped when
                    // Error output is off.
                    val error = ErrorFormatter.format(result)
                    logger.processLog(LogSeverity.Error, tag, null, "Call initialization failed: $error")
                }
            }
        }
        return result
    }

    /**
     * Sends a GET with no body to the IsActive path built from callId and returns its status
     * response.
     */
    override suspend fun isCallActive(callId: String): ApiResult<IsCallActiveResponse> {
        val endpoint = IsActive(callId = callId)
        val startTag = logger.tag
        if (logger.config.minSeverity <= LogSeverity.Debug) {
            logger.processLog(LogSeverity.Debug, startTag, null, "Starting isCallActive request to: ${endpoint.path}")
        }
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.url(endpoint.path)
        requestBuilder.method = HttpMethod.Get
        val statusRange: IntRange = HttpStatusRange.successRange()
        val rawResult: ApiResult<IsCallActiveResponse> = try {
            val httpStatement = HttpStatement(requestBuilder, httpClient)
            val response: HttpResponse = httpStatement.execute()
            if (response.status.value !in statusRange) {
                ApiResult.Failure.HttpFailure(response = response)
            } else {
                val responseTypeInfo: TypeInfo = typeInfo<IsCallActiveResponse?>()
                val response0: IsCallActiveResponse =
                    ((response.call.bodyNullable(responseTypeInfo) as IsCallActiveResponse?)
                        ?: (Unit as IsCallActiveResponse))
                ApiResult.Success(data = response0, tag = response)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure.ExceptionFailure(throwable = e)
        }
        val result: ApiResult<IsCallActiveResponse> = ApiResult.resolve(ApiResult.normalize(rawResult))

        when (result) {
            is ApiResult.Success -> {
                val tag = logger.tag
                if (logger.config.minSeverity <= LogSeverity.Debug) {
                    logger.processLog(LogSeverity.Debug, tag, null, "IsCallActive request successful")
                }
            }
            is ApiResult.Failure -> {
                val tag = logger.tag
                // Failures here are logged at Debug, so they do not show up when the minimum
                // severity is above Debug.
                if (logger.config.minSeverity <= LogSeverity.Debug) {
                    val error = ErrorFormatter.format(result)
                    logger.processLog(LogSeverity.Debug, tag, null, "IsCallActive request failed: $error")
                }
            }
        }
        return result
    }

    /**
     * Sends a GET to the fixed last-active path with no parameters and follows the same status
     * check, body read and post-processing as isCallActive.
     */
    override suspend fun lastActiveCall(): ApiResult<LastActiveCallResponse> {
        val startTag = logger.tag
        if (logger.config.minSeverity <= LogSeverity.Debug) {
            logger.processLog(LogSeverity.Debug, startTag, null, "Getting last active call from: ${LastActive.path}")
        }
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.url(LastActive.path)
        requestBuilder.method = HttpMethod.Get
        val statusRange: IntRange = HttpStatusRange.successRange()
        val rawResult: ApiResult<LastActiveCallResponse> = try {
            val httpStatement = HttpStatement(requestBuilder, httpClient)
            val response: HttpResponse = httpStatement.execute()
            if (response.status.value !in statusRange) {
                ApiResult.Failure.HttpFailure(response = response)
            } else {
                val responseTypeInfo: TypeInfo = typeInfo<LastActiveCallResponse?>()
                val response0: LastActiveCallResponse =
                    ((response.call.bodyNullable(responseTypeInfo) as LastActiveCallResponse?)
                        ?: (Unit as LastActiveCallResponse))
                ApiResult.Success(data = response0, tag = response)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure.ExceptionFailure(throwable = e)
        }
        // As in the other two methods, the result that is logged is the one returned, after both
        // post-processing steps.
        val result: ApiResult<LastActiveCallResponse> = ApiResult.resolve(ApiResult.normalize(rawResult))

        when (result) {
            is ApiResult.Success -> {
                val tag = logger.tag
                if (logger.config.minSeverity <= LogSeverity.Debug) {
                    logger.processLog(LogSeverity.Debug, tag, null, "Last active call request successful")
                }
            }
            is ApiResult.Failure -> {
                val tag = logger.tag
                // The failure text comes from ErrorFormatter and is built only when Debug output
                // is allowed.
                if (logger.config.minSeverity <= LogSeverity.Debug) {
                    val error = ErrorFormatter.format(result)
                    logger.processLog(LogSeverity.Debug, tag, null, "Last active call request failed: $error")
                }
            }
        }
        return result
    }
}
