/*
 * Translates between the app's NetworkRequest/NetworkResponse and Ktor's request builder and
 * response. buildRequest copies URL, method, headers and a byte-array body into a new
 * HttpRequestBuilder. buildResponse copies status, timestamps and headers, and wraps the body
 * channel. toRequest and toResponseData only delegate to these two builders.
 */
package app.core

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

suspend fun toRequest(request: NetworkRequest): HttpRequestBuilder =
    buildRequest(request)

suspend fun HttpResponse.toResponseData(): NetworkResponse =
    buildResponse(response = this)

fun HeadersBuilder.appendHeaders(headers: NetworkHeaders) {
    // Each header name is appended with all of its values, so a repeated header keeps every value,
    // not only the first.
    headers.asMap().forEach { (key, values) -> appendAll(key, values) }
}

suspend fun buildRequest(request: NetworkRequest): HttpRequestBuilder {
    return HttpRequestBuilder().also { builder ->
        builder.url.takeFrom(request.url)
        builder.method = HttpMethod.parse(request.method)
        builder.headers.appendHeaders(request.headers)

        // Only a ByteArray body is attached; any other body type, including null, leaves the
        // request without a body.
        when (val body = request.body) {
            is ByteArray -> {
                builder.setBody(body)
            }
            else -> Unit
        }
    }
}

fun Headers.toNetworkHeaders(): NetworkHeaders {
    val builder = NetworkHeaders.Builder()
    for ((key, values) in entries()) {
        builder.setValues(key, values)
    }
    return builder.build()
}


suspend fun buildResponse(
    response: HttpResponse,
): NetworkResponse {
    val code = response.status.value
    val requestAtMillis = response.requestTime.timestamp
    val responseAtMillis = response.responseTime.timestamp
    val headers = response.headers.toNetworkHeaders()

    // The body is passed on as an unread channel for the caller to consume later.
    val sourceChannel = response.bodyAsChannel()
    val responseBody = ResponseBody(sourceChannel)

    return NetworkResponse(
        code = code,
        requestAtMillis = requestAtMillis,
        responseAtMillis = responseAtMillis,
        headers = headers,
        body = responseBody,
        rawResponse = response
    )
}
