/*
 * Implements NotificationSink by passing each notification's title, message, channel ID, tag and
 * data map, unchanged and in the same order, to the injected AndroidNotificationFactory.
 */
package app.core

public class AndroidNotificationSender(
    private val androidNotificationFactory: AndroidNotificationFactory,
) : NotificationSink {
    public override suspend fun sendNotification(
        title: String,
        message: String,
        channelId: String,
        tag: String,
        data: Map<String, String>,
    ) {
        androidNotificationFactory.showNotification(title, message, channelId, tag, data)
    }
}
