package app.core

import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpSendInterceptor

/**
 * Types the block as an HttpSend interceptor: it runs with the Sender as receiver, gets the
 * request and hands it on with execute(request).
 */
fun sendInterceptor(block: HttpSendInterceptor): HttpSendInterceptor = block

/**
 * Passes every request on unchanged; a request, connect or socket timeout is reported to the
 * reporter under the client's name (source) and then rethrown.
 */
fun createSessionInterceptor(
    reporter: HttpTimeoutReporter,
    source: String,
    isAuthClient: Boolean,
): HttpSendInterceptor = sendInterceptor { request ->
    try {
        execute(request)
    } catch (e: Exception) {
        if (e is HttpRequestTimeoutException || e is ConnectTimeoutException || e is SocketTimeoutException) {
            reporter.reportHttpTimeout(request, source, isAuthClient, e)
        }
        throw e
    }
}
