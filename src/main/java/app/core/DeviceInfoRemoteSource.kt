/*
 * Sends a device's details to the device-info endpoint as an HTTP PUT and wraps the outcome in an
 * ApiResult. handle logs the request and builds it. It then sorts the response by status code and
 * turns exceptions other than cancellation into a failure. Finally it passes the result through
 * ApiResult.transform and complete before logging success or failure.
 */
package app.core

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import java.util.concurrent.CancellationException

class DeviceInfoRemoteSource(
    private val httpClient: HttpClient
) : RequestHandler<DeviceInfoRequest, DeviceInfoResponse> {

    private val logger = TaggedLogger.DEFAULT.withTag("DeviceInfoApi")

    override suspend fun handle(request: DeviceInfoRequest): ApiResult<DeviceInfoResponse> {
        logger.d { "Starting device info update request to: ${DeviceInfoEndpoint.path}" }
        logger.d { "Device info data: osName=${request.osName}, packageName=${request.packageName}, deviceBrand=${request.deviceBrand}, attributionData: ${request.attributionData}" }

        val requestBuilder = HttpRequestBuilder().apply {
            url(DeviceInfoEndpoint.path)
            setBody(request)
            method = HttpMethod.Put
        }
        // A status outside this range becomes an HttpStatus error, and the body is not read.
        val successRange = successStatusRange()
        val result = try {
            val response = httpClient.request(requestBuilder)
            if (response.status.value !in successRange) {
                ApiResult.Error.HttpStatus(response)
            } else {
                // A missing body falls back to Unit, which only fits a Unit-typed response
                val body = response.body<DeviceInfoResponse?>() ?: (Unit as DeviceInfoResponse)
                ApiResult.Success(body, response)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception, such as a network error, becomes a Failure result rather than
            // propagating.
            ApiResult.Error.Failure(e)
        }

        // Logging inspects the value returned by complete, so it reflects whatever transform and
        // complete changed.
        return ApiResult.complete(ApiResult.transform(result)).also { result ->
            if (result is ApiResult.Success) {
                logger.d { "Device info update request successful" }
            }
            if (result is ApiResult.Error) {
                logger.d { "Device info update request failed: ${formatError(result)}" }
            }
        }
    }

    object DeviceInfoEndpoint {
        val path: String = "device-info"

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is DeviceInfoEndpoint
        }

        override fun hashCode(): Int = -141708732

        /**
         * toString differs from path, so printing the object shows DeviceInfo rather than the URL
         * segment.
         */
        override fun toString(): String = "DeviceInfo"
    }
}
