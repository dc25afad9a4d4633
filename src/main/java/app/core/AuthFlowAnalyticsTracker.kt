/*
 * Turns auth and start-flow moments into named analytics events, each sent through EventSender
 * with a parameter map. The manual email-login helpers fix method "credentials", source "manual"
 * and entry point "email_login", so their success and failure events differ only in result and
 * error code.
 */
package app.core

class AuthFlowAnalyticsTracker(private val analytics: EventSender) {
    fun logAppOpen() = analytics.sendEvent("app_open", emptyMap())
    
    fun logLoginAttempt(method: String, source: String) {
        analytics.sendEvent("login_attempt", mapOf("method" to method, "source" to source))
    }
    
    fun logLoginFailure(errorCode: String) {
        logLoginResult("credentials", "manual", "email_login", "failure", errorCode)
    }
    
    fun logLoginSuccess() {
        logLoginResult("credentials", "manual", "email_login", "success")
    }
    
    fun logManualLoginAttempt() {
        logLoginAttempt("credentials", "manual")
    }
    
    fun logAuthState(isAuthenticated: Boolean) {
        analytics.sendEvent("auth_state", mapOf("is_authenticated" to isAuthenticated))
    }
    
    fun logStartNowClick() = analytics.sendEvent("start_now_click", emptyMap())
    
    /**
     * A null durationMs is sent as 0, so a missing duration looks the same as zero. A null
     * errorCode is kept as a null value under "error_code".
     */
    fun logStartFlowStage(stage: String, target: String, durationMs: Long?, errorCode: String?) {
        analytics.sendEvent("start_flow_stage", mapOf(
            "stage" to stage, "target" to target, "duration_ms" to (durationMs ?: 0L), "error_code" to errorCode
        ))
    }
    
    /**
     * errorCode defaults to null, so success events still carry an "error_code" key, with a null
     * value.
     */
    fun logLoginResult(method: String, source: String, entryPoint: String, result: String, errorCode: String? = null) {
        analytics.sendEvent("login_result", mapOf(
            "method" to method, "source" to source, "entry_point" to entryPoint, "result" to result, "error_code" to errorCode
        ))
    }
}
