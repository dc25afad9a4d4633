/*
 * Reports HTTP timeouts to analytics and the crash reporter. Request details are read on the
 * caller's thread, and all sending happens later in a background coroutine on the IO dispatcher.
 */
package app.core

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.encodedPath
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class HttpTimeoutReporter(
    private val analytics: EventSender,
    private val crashlytics: CrashReporter,
) {
    /**
     * With a SupervisorJob, one failed report does not cancel the scope, so later reports still
     * launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun reportHttpTimeout(
        request: HttpRequestBuilder?,
        source: String,
        isAuthClient: Boolean,
        cause: Throwable
    ) {
        // A null request or a missing URL part gives empty strings, so every event carries the
        // same keys.
        val path = request?.url?.encodedPath.orEmpty()
        val host = request?.url?.host.orEmpty()
        val method = request?.method?.value.orEmpty()
        // Anonymous classes have no simple name, so they are reported as Unknown.
        val causeName = cause::class.simpleName ?: "Unknown"
        scope.launch {
            analytics.sendEvent(
                "http_timeout",
                mapOf(
                    "source" to source,
                    "is_auth_client" to isAuthClient,
                    "path" to path,
                    "host" to host,
                    "method" to method,
                    "cause" to causeName,
                ),
            )

            // Each crash-reporter call is wrapped on its own, so a failure in one still lets the
            // next one run.
            runCatching {
                crashlytics.setStringKey("last_http_timeout_path", path)
            }

            runCatching {
                crashlytics.setStringKey("last_http_timeout_source", source)
            }

            runCatching {
                crashlytics.logMessage(
                    "http_timeout source=$source auth=$isAuthClient method=$method path=$path host=$host cause=$causeName"
                )
            }
        }
    }
}
