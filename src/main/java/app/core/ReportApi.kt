/*
 * Sends three report-related HTTP calls through a Ktor HttpClient: submitting a self-report,
 * fetching report reason options, and submitting a user report. Each method builds an
 * HttpRequestBuilder from a nested route object's path and executes it on the IO dispatcher. The
 * outcome becomes HttpError when the status falls outside successStatusRange(), ExceptionError
 * when sending or decoding throws, or Success carrying the decoded body. That result then passes
 * through ApiResult.respond and identityMapper and is logged. The methods share only the client
 * and logger, so they can be called in any order.
 */
package app.core

import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements SuspendRepository by mapping save, loadAll and delete onto the report endpoints,
 * using the injected client for every request.
 */
class ReportApi(
    private val httpClient: HttpClient
) : SuspendRepository {
    /**
     * Every log line from this class carries this tag.
     */
    private val logger = Logger.withTag("ReportApi")

    /**
     * Submits a self-report for a user.
     * API: POST /reports/self
     *
     * @param request CreateSelfReportRequest containing profile ID and reason option
     * @return ApiResult wrapping the server's SelfReportResponse.
     */
    override suspend fun save(request: CreateSelfReportRequest): ApiResult<SelfReportResponse> = withContext(Dispatchers.IO) {
        // Logged before the request so a later failure line can be matched with its attempt.
        logger.d { "Self-reporting user: ${request.reportedProfileId} for reason: ${request.reasonOption}" }
        val builder = HttpRequestBuilder()
        builder.url(ReportSelf.path)
        // The request object is handed to the client as is, so the client must be able to
        // serialize CreateSelfReportRequest.
        builder.setBody(request)
        builder.method = HttpMethod.Post
        // A status outside this range yields HttpError without the body being read.
        val successRange = successStatusRange()
        val result = try {
            // Network errors and body-decoding errors thrown from here or below are caught after
            // this block.
            val response = HttpStatement(builder, httpClient).execute()
            if (response.status.value !in successRange) {
                ApiResult.Failure.HttpError(response)
            } else {
                val body = response.call.bodyNullable(typeInfo<SelfReportResponse?>()) as SelfReportResponse?
                // A missing body falls back to Unit
                ApiResult.Success(body ?: Unit as SelfReportResponse, response)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure.ExceptionError(e)
        }
        // The also block only logs and returns the value unchanged; the when branches on Success
        // versus Failure.
        ApiResult.respond(ApiResult.identityMapper(result)).also {
            when (it) {
                is ApiResult.Success -> logger.d {
                    "Self-report submitted successfully for user ${request.reportedProfileId}"
                }
                is ApiResult.Failure -> logger.e {
                    "Failed to submit self-report for user ${request.reportedProfileId}: ${it.describe()}"
                }
            }
        }
    }

    /**
     * Retrieves available report reason options from the server.
     * API: GET /report-reason-opts
     */
    override suspend fun loadAll(): ApiResult<ReportReasonOptionsResponse> = withContext(Dispatchers.IO) {
        logger.d { "Fetching report reason options" }
        val builder = HttpRequestBuilder()
        builder.url(ReportReasonOptions.path)
        builder.method = HttpMethod.Get
        // Same status rule as save: a status outside the range becomes HttpError.
        val successRange = successStatusRange()
        val result = try {
            val response = HttpStatement(builder, httpClient).execute()
            if (response.status.value !in successRange) {
                ApiResult.Failure.HttpError(response)
            } else {
                val body = response.call.bodyNullable(typeInfo<ReportReasonOptionsResponse?>()) as ReportReasonOptionsResponse?
                // A missing body falls back to Unit
                ApiResult.Success(body ?: Unit as ReportReasonOptionsResponse, response)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure.ExceptionError(e)
        }
        // Failures are logged at error level with describe(), and successes at debug level.
        ApiResult.respond(ApiResult.identityMapper(result)).also {
            when (it) {
                is ApiResult.Success -> logger.d { "Report reason options fetched successfully" }
                is ApiResult.Failure -> logger.e { "Failed to fetch report reason options: ${it.describe()}" }
            }
        }
    }

    /**
     * Submits a report for a user.
     * API: POST /reports
     *
     * @param request ReportRequest containing report details
     * @return ApiResult wrapping the response body from the server.
     */
    override suspend fun delete(request: ReportRequest): ApiResult<Any> = withContext(Dispatchers.IO) {
        // Unlike save, this reads the reason through reasonOption.value.
        logger.d { "Reporting user: ${request.reportedProfileId} for reason: ${request.reasonOption.value}" }
        val builder = HttpRequestBuilder()
        builder.url(ReportUser.path)
        builder.setBody(request)
        builder.method = HttpMethod.Post
        val successRange = successStatusRange()
        val result = try {
            val response = HttpStatement(builder, httpClient).execute()
            if (response.status.value !in successRange) {
                ApiResult.Failure.HttpError(response)
            } else {
                // Decoded as Any?, so the Success value is whatever type the client produces for
                // the body; a null body is replaced by Unit, so the payload is never null.
                val body = response.call.bodyNullable(typeInfo<Any?>())
                // A missing body falls back to Unit
                ApiResult.Success(body ?: Unit, response)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure.ExceptionError(e)
        }
        ApiResult.respond(ApiResult.identityMapper(result)).also {
            when (it) {
                is ApiResult.Success -> logger.d {
                    "User ${request.reportedProfileId} reported successfully"
                }
                is ApiResult.Failure -> logger.e {
                    "Failed to report user ${request.reportedProfileId}: ${it.describe()}"
                }
            }
        }
    }

    /**
     * Route for GET /report-reason-opts
     */
    data object ReportReasonOptions {
        /**
         * Relative path with no leading slash, passed straight to builder.url.
         */
        val path = "report-reason-opts"
    }

    /**
     * Route for POST /reports/self
     */
    data object ReportSelf {
        val path = "reports/self"
    }

    /**
     * Route for POST /reports
     */
    data object ReportUser {
        val path = "reports"
    }
}
