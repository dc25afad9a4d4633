package app.core

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Implementation of the [RefreshApi] interface for token refresh operations.
 *
 * This implementation uses the Ktor HTTP client to send refresh requests to the authentication
 * server and handles the response appropriately. It handles success cases, error cases, and
 * implements proper logging.
 *
 * @property httpClient The Ktor HTTP client used for making network requests
 */
class RefreshApiImpl(
  private val httpClient: HttpClient
) : RefreshApi {
  private val logger = Logger3.withTag("RefreshApiImpl")

  /**
   * Endpoint for token refresh operations.
   */
  data object Refresh {
    val path = "/auth/refresh"
  }

  /**
   * Sends a token refresh request to the authentication server.
   *
   * This method makes a POST request to the refresh endpoint with the provided request body
   * and access token. It handles success and error cases, logging appropriate messages.
   *
   * @param body The request body
   * @param accessToken The current access token used for authorization
   * @return A [Result] containing the refresh response on success, or error information on failure
   */
  override suspend fun fetch(body: RefreshTokenRequest?, accessToken: String): ApiResult<RefreshResponse> =
    withContext(Dispatchers.IO) {
      val request = HttpRequestBuilder()
      request.url(Refresh.path)
      request.header(HttpHeaders.Authorization, "Bearer $accessToken")
      request.setBody(body)
      request.method = HttpMethod.Post
      val successRange = HttpStatusRange.successCodes

      val requestResult: ApiResult<RefreshResponse> = try {
        val response = HttpStatement(request, httpClient).execute()
        // A status outside the success range becomes an HTTP error without reading the body.
        if (response.status.value !in successRange) {
          ApiResult.Failure.HttpFailure(response)
        } else {
          val data = response.call.bodyNullable(typeInfo<RefreshResponse?>()) as RefreshResponse?
          // A missing body fails the cast and ends up as an error result
          ApiResult.Success(data ?: Unit as RefreshResponse, response)
        }
      } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stays cancelled instead of being reported as
        // an unexpected error.
        throw e
      } catch (e: Exception) {
        ApiResult.Failure.ExceptionFailure(e)
      }

      // Both success and error results pass through pre- and post-processing, so the logging and
      // the return value reflect the processed result, not the raw one.
      val result = ApiResult.postProcess(ApiResult.preProcess(requestResult))

      when (result) {
        is ApiResult.Success -> {
          val tag = logger.tag
          if (logger.config.minSeverity <= LogSeverity.Debug) {
            logger.processLog(
              LogSeverity.Debug,
              tag,
              null,
              "Token refresh successful"
            )
          }
        }

        is ApiResult.Failure -> {
          val tag = logger.tag
          // The severity check comes first so the error description is only built when error
          // logging is enabled.
          if (logger.config.minSeverity <= LogSeverity.Error) {
            logger.processLog(
              LogSeverity.Error,
              tag,
              null,
              "Token refresh failed: ${describeFailure(result)}"
            )
          }
        }
      }

      // The processed result is returned, not the raw one.
      result
    }
}
