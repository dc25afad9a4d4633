/*
 * Implements QuestApi on top of a Ktor HttpClient with two calls: a GET to "quests" filtered by
 * quest type, and a POST of a claim request to "quests/claim". Each call moves to the IO
 * dispatcher, logs at debug level, then builds and runs its request. A status outside
 * successStatusRange becomes an HTTP failure, a decoded body becomes a success, and any
 * non-cancellation exception becomes an exception failure. Every outcome then passes through
 * ApiResult.from and ApiResult.of.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.ClaimQuestRequest
import ai.lola.app.feature.coinshop.data.contract.model.QuestType
import ai.lola.app.feature.coinshop.data.contract.model.QuestsResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NetworkClient(
    private val httpClient: HttpClient
) : QuestApi {

    /**
     * Both calls share this logger and read its tag on each call.
     */
    private val logger = TaggedLogger.DEFAULT.withTag("QuestsApi")

    override suspend fun fetchQuest(type: QuestType): ApiResult<QuestsResponse> =
        withContext(Dispatchers.IO) {
            val tag = logger.tag
            val severity = LogSeverity.Debug
            // The message is built only when the configured minimum severity is Debug or lower, so
            // the string is skipped otherwise.
            if (logger.config.minSeverity <= severity) {
                logger.log(severity, tag, null, "Getting quests with type: $type")
            }

            val builder = HttpRequestBuilder()
            builder.url("quests")
            // Sends the enum constant's declared name as the query value.
            builder.parameter("type", type.name)
            builder.method = HttpMethod.Get
            val successRange = successStatusRange()
            val result = try {
                val response = HttpStatement(builder, httpClient).execute()
                // Any status not in the range, for example a 404 if the range leaves it out,
                // becomes HttpError holding the raw response.
                if (response.status.value !in successRange) {
                    ApiResult.Failure.HttpError(response)
                } else {
                    val body = response.body<QuestsResponse?>()
                    // A missing body fails this cast and ends up as an exception failure
                    ApiResult.Success(body ?: Unit as QuestsResponse, response)
                }
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation propagates instead of being reported as an
                // ExceptionError.
                throw e
            } catch (e: Exception) {
                ApiResult.Failure.ExceptionError(e)
            }
            ApiResult.of(ApiResult.from(result))
        }

    override suspend fun claimQuest(request: ClaimQuestRequest): ApiResult<Unit> =
        withContext(Dispatchers.IO) {
            val tag = logger.tag
            val severity = LogSeverity.Debug
            if (logger.config.minSeverity <= severity) {
                logger.log(severity, tag, null, "Claiming quest: ${request.questId}")
            }

            val builder = HttpRequestBuilder()
            builder.url("quests/claim")
            builder.setBody(request)
            builder.method = HttpMethod.Post
            val successRange = successStatusRange()
            val result = try {
                val response = HttpStatement(builder, httpClient).execute()
                if (response.status.value !in successRange) {
                    ApiResult.Failure.HttpError(response)
                } else {
                    // A null body is accepted here and replaced with Unit, so an empty success
                    // response still yields Success.
                    val body = response.body<Unit?>()
                    ApiResult.Success(body ?: Unit, response)
                }
            } catch (e: CancellationException) {
                // Same reasoning as in fetchQuest: cancellation must not be swallowed by the
                // generic catch below.
                throw e
            } catch (e: Exception) {
                ApiResult.Failure.ExceptionError(e)
            }
            ApiResult.of(ApiResult.from(result))
        }
}
