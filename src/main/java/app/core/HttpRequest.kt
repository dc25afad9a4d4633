/*
 * Sends one HTTP request over HttpURLConnection and gathers the outcome into an HttpResponse.
 * execute opens the connection through openConnection, writes any body, then reads the status and
 * body text through readResponseBody. Failures are logged rather than thrown, and the connection
 * is disconnected in every case.
 */
package app.core

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class HttpRequest(
    val method: String,
    val url: String,
    val body: String?,
    val headers: Map<String, String>,
    val queryParams: List<QueryParam>,
    val logger: LoggerWrapper
) {
    /**
     * Uses the input stream for 2xx codes and the error stream otherwise, or a fixed message if
     * that stream is null; any failure is logged and a fixed error string is returned instead.
     */
    private fun readResponseBody(connection: HttpURLConnection): String {
        return try {
            val stream = if (connection.responseCode in 200..299) {
                connection.inputStream
            } else {
                connection.errorStream
                    ?: ByteArrayInputStream("Error: No stream available".toByteArray())
            }
            stream.bufferedReader().use(BufferedReader::readText)
        } catch (e: Throwable) {
            logger.logError(e) { ResponseBodyErrorMessage() }
            "Error: Unable to read response body"
        }
    }

    private fun openConnection(
        url: String,
        headers: Map<String, String>,
        queryParams: List<QueryParam>
    ): HttpURLConnection {
        val fullUrl = buildString {
            append(url)
            // Pairs are appended in order, URL-encoded, and the first always takes "?". For example,
            // (a,1),(b,2) gives url?a=1&b=2.
            queryParams.forEachIndexed { index, (key, value) ->
                append(if (index == 0) "?" else "&")
                append("${URLEncoder.encode(key, "UTF-8")}=${URLEncoder.encode(value, "UTF-8")}")
            }
        }

        val connection = URL(fullUrl)
            .openConnection()
            .let { FirebasePerfUrlConnection.instrument(it) as HttpURLConnection }
            .apply {
                requestMethod = method
                doOutput = method != "GET"
                doInput = true
                // Both timeouts are in milliseconds: 15 seconds to connect and 201 seconds to
                // read.
                connectTimeout = 15000
                readTimeout = 201000
                headers.forEach { (key, value) -> setRequestProperty(key, value) }
            }

        return connection
    }

    fun execute(): HttpResponse {
        val response = HttpResponse()
        var connection: HttpURLConnection? = null

        try {
            connection = openConnection(url, headers, queryParams)

            val requestBytes = body?.toByteArray() ?: ByteArray(0)

            // A null or empty body writes nothing, so the output stream is never opened for it.
            if (requestBytes.isNotEmpty()) {
                connection.outputStream.use { outputStream ->
                    outputStream.write(requestBytes)
                    outputStream.flush()
                }
            }

            response.bodySize = requestBytes.size
            response.responseCode = connection.responseCode
            response.body = readResponseBody(connection)

        } catch (e: Throwable) {
            // Exceptions are logged, not rethrown, so the returned response keeps only the fields
            // set before the failure.
            logger.logError(e) { ConnectionErrorMessage(e) }
        } finally {
            connection?.disconnect()
        }

        return response
    }

}
