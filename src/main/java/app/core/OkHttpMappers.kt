/*
 * Converts between the app's NetworkRequest and NetworkResponse types and OkHttp's Request and
 * Response. Requests copy the url, method, body and every header value. Responses copy the status
 * code, timings and headers, wrap the body's source, and keep the raw OkHttp response.
 */
package app.core

import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response
import okhttp3.RequestBody.Companion.toRequestBody

// Public entry points
suspend fun NetworkRequest.toOkHttpRequest(): Request = buildRequest()
fun Response.toResponse(): NetworkResponse = buildResponseModel()

// Header helpers
private fun NetworkHeaders.toHeaders(): Headers = Headers.Builder().apply {
    // Each value of a multi-valued name becomes its own header line; addUnsafeNonAscii accepts
    // non-ASCII values that add would reject.
    asMap().forEach { (name, values) ->
        values.forEach { value -> addUnsafeNonAscii(name, value) }
    }
}.build()

private fun Headers.fromHeaders(): NetworkHeaders = NetworkHeaders.Builder().apply {
    // Iterating Headers yields name and value pairs, so a repeated name is added once per value.
    forEach { (name, value) -> add(name, value) }
}.build()

// Response building
private fun Response.buildResponseModel(): NetworkResponse = NetworkResponse(
    code = code,
    sentRequestAtMillis = sentRequestAtMillis,
    receivedResponseAtMillis = receivedResponseAtMillis,
    headers = headers.fromHeaders(),
    body = body?.source()?.let { ResponseBody2(it) },
    response = this
)

// Request building
private suspend fun NetworkRequest.buildRequest(): Request {
    return Request.Builder().apply {
        url(this@buildRequest.url)
        // Passing null gives the body no content type; OkHttp's method() throws if a body is given
        // for GET or missing for POST.
        method(this@buildRequest.method, this@buildRequest.body?.toRequestBody(null))
        headers(this@buildRequest.headers.toHeaders())
    }.build()
}
