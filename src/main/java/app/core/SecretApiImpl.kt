/*
 * Fetches a secret with one GET request to the private settings path on the IO dispatcher. It
 * wraps the outcome in an ApiResult: a non-success status gives HttpFailure, and a thrown
 * exception gives ExceptionFailure. The result then passes through preProcess and postProcess in
 * that order. Success is logged at Debug level and failure at Error level.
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

class SecretApiImpl(
    private val httpClient: HttpClient
) : SecretApi {

    private val logger = Logger3.withTag("SecretApi")

    override suspend fun fetchSecret(): ApiResult<SecretResponse> = withContext(Dispatchers.IO) {
        val tag = logger.tag

        // The level is checked before logging, so the message string is only built when it will be
        // logged.
        if (logger.config.level <= LogLevel2.Debug) {
            logger.log(LogLevel2.Debug, tag, null, "Fetching secret from: ${PrivateSettingsPath.path}")
        }

        val builder = HttpRequestBuilder()
        builder.url(PrivateSettingsPath.path)
        builder.method = HttpMethod.Get
        val successRange = HttpStatusRange.successCodes
        val requestResult: ApiResult<SecretResponse> = try {
            val response = HttpStatement(builder, httpClient).execute()
            // Any status outside HttpStatusRange.successCodes returns the raw response as a
            // failure without reading the body.
            if (response.status.value !in successRange) {
                ApiResult.Failure.HttpFailure(response)
            } else {
                // A missing body is cast from Unit, which fails for non-Unit types
                val body = response.body<SecretResponse?>() ?: (Unit as SecretResponse)
                ApiResult.Success(body, response)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure.ExceptionFailure(e)
        }
        val checkedResult = ApiResult.postProcess(ApiResult.preProcess(requestResult))
        return@withContext when (checkedResult) {
            is ApiResult.Success -> {
                if (logger.config.level <= LogLevel2.Debug) {
                    logger.log(LogLevel2.Debug, tag, null, "Secret fetched successfully")
                }
                checkedResult
            }

            is ApiResult.Failure -> {
                if (logger.config.level <= LogLevel2.Error) {
                    logger.log(LogLevel2.Error, tag, null, "Failed to fetch secret: " + describeFailure(checkedResult))
                }
                checkedResult
            }
        }
    }

    data object PrivateSettingsPath {
        /**
         * Gives the object the short name Secret when it is printed.
         */
        override fun toString(): String = "Secret"
        val path = "settings/private"
    }
}
