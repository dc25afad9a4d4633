package app.core

/**
 * Cancels the incoming call notification when the app comes to the front. A forced cancel is used
 * when the app was opened from that notification.
 */
interface NotificationCanceller {
    fun scheduleCancel(forceCancel: Boolean)
}
