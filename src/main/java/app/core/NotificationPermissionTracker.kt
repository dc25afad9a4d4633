package app.core

/**
 * Each method sends one analytics event with fixed event and parameter names; caller strings are
 * passed through unchanged.
 */
class NotificationPermissionTracker(
    private val analytics: Analytics
) {
    fun trackPermissionRequest(screen: String) {
        analytics.sendEvent(
            event = "notifications_permission_request",
            params = mapOf("screen" to screen)
        )
    }

    fun trackPermissionResult(status: String) {
        analytics.sendEvent(
            event = "notifications_permission_result",
            params = mapOf("status" to status)
        )
    }

    fun trackOpenSettingsClick(type: String) {
        analytics.sendEvent(
            event = "permissions_open_settings_click",
            params = mapOf("type" to type)
        )
    }
    /**
     * Unlike the notification-only events above, this carries the permission type alongside its
     * status.
     */
    fun trackPermissionResultWithType(type: String, status: String) {
        analytics.sendEvent(
            event = "permission_result",
            params = mapOf(
                "type" to type,
                "status" to status
            )
        )
    }
}
