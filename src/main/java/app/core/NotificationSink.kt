package app.core

/**
 * Posts a system notification for NotificationService2; [AndroidNotificationSender] implements it.
 */
interface NotificationSink {
    suspend fun sendNotification(
        title: String,
        message: String,
        channelId: String,
        tag: String,
        data: Map<String, String>,
    )
}
