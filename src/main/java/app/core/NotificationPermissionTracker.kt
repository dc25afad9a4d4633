/*
 * Reports notification and permission events through the injected EventSender. Each method sends
 * one event with a fixed name and passes its string arguments as parameters. Call sites supply
 * only the varying screen, type or status values.
 */
package app.core

class NotificationPermissionTracker(
    private val eventSender: EventSender
) {
    fun trackPermissionRequest(screen: String) {
        eventSender.sendEvent(
            "notifications_permission_request",
            mapOf("screen" to screen)
        )
    }

    fun trackPermissionResult(status: String) {
        eventSender.sendEvent(
            "notifications_permission_result",
            mapOf("status" to status)
        )
    }

    fun trackOpenSettingsClick(type: String) {
        eventSender.sendEvent(
            "permissions_open_settings_click",
            mapOf("type" to type)
        )
    }
    fun trackPermissionResultWithType(type: String, status: String) {
        eventSender.sendEvent(
            "permission_result",
            mapOf(
                "type" to type,
                "status" to status
            )
        )
    }
}
