package app.core

/**
 * Posts a system notification for NotificationApiImpl; [AndroidNotificationSender] implements it.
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
