package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Reports authentication token events to analytics and to the crash reporter.
 *
 * Crash reporter calls run on a background scope and their failures are ignored.
 */
class AuthTokenManager(
    private val analytics: EventSender,
    private val crashlyticsManager: CrashReporter
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope and later reports; IO keeps
     * crash reporter calls off the caller's thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    
    /**
     * Log that an exception occurred during token refresh.
     * Cancellations are only sent to analytics, not recorded as exceptions.
     */
    fun logTokenRefreshException(source: String, throwable: Throwable) {
        // Sent on the caller's thread before any background work; an exception from the sender
        // reaches the caller.
        analytics.sendEvent(
            "auth_token_refresh_exception",
            mapOf(
                "source" to source,
                "message" to (throwable.message.orEmpty()),
                "type" to throwable::class.simpleName
            )
        )
        // Checked only after the analytics event, so cancellations are still counted there;
        // coroutine cancellations extend this exception type, so they never reach recordException.
        if (throwable is CancellationException) return
        scope.launch {
            runCatching {
                crashlyticsManager.recordException(throwable)
            }
        }
    }
    
    /**
     * Log that we've detected a token expiration.
     */
    fun logTokenExpired(source: String, reason: String) {
        analytics.sendEvent(
            "auth_token_expired_detected",
            mapOf(
                "source" to source,
                "reason" to reason
            )
        )
        scope.launch {
            runCatching {
                crashlyticsManager.setStringKey("auth_token_expired_reason", reason)
            }
        }
    }

    /**
     * Log that a token refresh attempt is about to start.
     * Includes context about which tokens are present.
     */
    fun logTokenRefreshAttempt(
        source: String,
        reason: String,
        hasAccessToken: Boolean,
        hasRefreshToken: Boolean,
        path: String? = null
    ) {
        analytics.sendEvent(
            "auth_token_refresh_attempt",
            mapOf(
                "source" to source,
                "reason" to reason,
                "has_access_token" to hasAccessToken,
                "has_refresh_token" to hasRefreshToken,
                "path" to (path ?: "")
            )
        )
        scope.launch {
            runCatching {
                crashlyticsManager.setStringKey("auth_refresh_source", source)
            }
            // Separate runCatching blocks, so a failure setting the source key does not skip the
            // reason key.
            runCatching {
                crashlyticsManager.setStringKey("auth_refresh_reason", reason)
            }
        }
    }

    /**
     * Log the outcome of a token refresh attempt (success/failure) plus context.
     * Results starting with "failure" are also recorded as exceptions.
     */
    fun logTokenRefreshResult(
        source: String,
        result: String,
        durationMs: Long?,
        errorCode: String? = null,
        httpStatus: Int? = null,
        path: String? = null
    ) {
        analytics.sendEvent(
            "auth_token_refresh_result",
            mapOf(
                "source" to source,
                "result" to result,
                "duration_ms" to (durationMs ?: 0L),
                "error_code" to (errorCode ?: ""),
                "http_status" to (httpStatus ?: 0),
                "path" to (path ?: "")
            )
        )
        scope.launch {
            runCatching {
                crashlyticsManager.setStringKey("auth_last_refresh_result", result)
            }
            // Keys are only written when a value is present, so null never overwrites them here.
            if (errorCode != null) {
                runCatching {
                    crashlyticsManager.setStringKey("auth_last_refresh_error", errorCode)
                }
            }
            if (httpStatus != null) {
                runCatching {
                    crashlyticsManager.setIntKey("auth_last_refresh_status", httpStatus)
                }
            }
            runCatching {
                crashlyticsManager.logMessage(
                    "auth_token_refresh_result: source=$source result=$result error=$errorCode http=$httpStatus path=${path.orEmpty()}"
                )
            }
            // Case-sensitive prefix match: "failure_timeout" is recorded as an exception, while
            // "Failure" or "success" is not.
            if (result.startsWith("failure")) {
                runCatching {
                    crashlyticsManager.recordException(
                        IllegalStateException(
                            "auth_token_refresh_failure source=$source result=$result error=$errorCode http=$httpStatus path=${path.orEmpty()}"
                        )
                    )
                }
            }
        }
    }

    /**
     * Log when a request receives a 401 status.
     */
    fun logAuth401(path: String?, statusCode: Int) {
        analytics.sendEvent(
            "auth_401_received",
            mapOf(
                "path" to (path ?: ""),
                "status_code" to statusCode
            )
        )
    }
}
