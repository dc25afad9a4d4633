/*
 * Fetches the model problem versions over HTTP on the IO dispatcher and turns the outcome into an
 * ApiResult. A status outside successStatusRange() becomes an HttpError, a thrown exception
 * becomes an ExceptionError, and anything else becomes a Success carrying the decoded body. The
 * raw result then goes through mapResult and completeResult before it is logged and returned.
 */
package app.core

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelProblemApiImpl(
    private val httpClient: HttpClient
) : ModelProblemApi {

    private val logger = TaggedLogger.DEFAULT.withTag("SecurityApi")

    override suspend fun fetchModelProblemVersions(): ApiResult<ProblemVersions> =
        withContext(Dispatchers.IO) {
            // The severity is checked first so that the message string is only built when debug
            // logging is enabled.
            if (logger.config.minSeverity <= LogLevel.Debug) {
                logger.log(
                    LogLevel.Debug,
                    logger.tag,
                    null,
                    "Getting model problem versions from: ${ModelProblemKey.name}"
                )
            }
            val url = ModelProblemKey.name
            val successRange = successStatusRange()
            val rawResult: ApiResult<ProblemVersions> = try {
                val response = httpClient.get(url)
                if (response.status.value !in successRange) {
                    ApiResult.Failure.HttpError(response)
                } else {
                    // A missing body is cast to the expected type and ends up as a failure
                    val body = response.body<ProblemVersions?>() ?: (Unit as ProblemVersions)
                    ApiResult.Success(body, response)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Failure.ExceptionError(e)
            }
            // Both the log lines and the caller see the result after mapResult and completeResult,
            // not the raw result.
            val result = ApiResult.completeResult(ApiResult.mapResult(rawResult))
            when (result) {
                is ApiResult.Success -> {
                    if (logger.config.minSeverity <= LogLevel.Debug) {
                        logger.log(
                            LogLevel.Debug,
                            logger.tag,
                            null,
                            "Model problem versions received successfully: ${result.data}"
                        )
                    }
                }
                is ApiResult.Failure -> {
                    if (logger.config.minSeverity <= LogLevel.Error) {
                        logger.log(
                            LogLevel.Error,
                            logger.tag,
                            null,
                            "Failed to get model problem versions: ${describeFailure(result)}"
                        )
                    }
                }
            }
            result
        }

    data object ModelProblemKey {
        override fun toString(): String = "ModelProblem"
        /**
         * The request uses name as its URL, and so does the log line above. toString() is not used
         * for either.
         */
        val name = "modelproblem"
    }
}
