package app.core

/**
 * Clears the incoming-call notifications once the app is in front, where the call screen takes
 * the call over. Both the start-up cancel and the forced one (app opened from that notification)
 * remove every notification [IncomingCallNotificationManager] tracks.
 */
class IncomingCallNotificationCanceller(
    private val notifications: IncomingCallNotificationManager,
) : NotificationCanceller {

    override fun scheduleCancel(forceCancel: Boolean) {
        notifications.cancelAll()
    }
}
