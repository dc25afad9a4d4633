/*
 * All the work runs inside the permission callback, so nothing is built unless permission is
 * granted. The steps run in order: create the channel, pick a random id, attach the data to the
 * launch intent, then build and post the notification.
 */
package app.core

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import kotlin.random.Random

/**
 * Posts a pushed message as a system notification on the configured channel, when the permission
 * allows it. A tap opens the app's launch activity with the message data and the click marker
 * that [handleNotificationIntent] reads.
 */
class AndroidNotifier(
    private val context: Context,
    private val config: NotificationConfiguration.NotificationConfigImpl,
    private val notificationChannel: NotificationChannelCreator,
    private val notificationStore: NotificationStore,
) : NotificationSender {

    override fun sendNotification(title: String, body: String, data: Map<String, String>) {
        notificationStore.checkPermission { granted ->
            if (!granted) return@checkPermission
            // Done before each post, because on Android 8 and later a notification sent to a
            // channel that does not exist is not shown.
            notificationChannel.createChannel()
            // A fresh id per message keeps messages from replacing one another. It is also the
            // PendingIntent request code, so each tap keeps its own extras.
            val notificationId = Random.nextInt()
            // With no launch intent, the notification is posted without a tap action.
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
                data.forEach { (key, value) -> putExtra(key, value) }
                // The marker's key and value are the same string.
                putExtra(ACTION_NOTIFICATION_CLICK, ACTION_NOTIFICATION_CLICK)
            }
            val pendingIntent = intent?.let {
                // Android 12 and later require the mutability flag; FLAG_UPDATE_CURRENT refreshes
                // the extras if a PendingIntent with this request code already exists.
                PendingIntent.getActivity(
                    context,
                    notificationId,
                    it,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                )
            }
            val notification = NotificationCompat.Builder(context, config.notificationChannelData.id)
                .setSmallIcon(config.channelId)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build()
            // If no notification manager is returned, nothing is posted.
            context.getNotificationManager()?.notify(notificationId, notification)
        }
    }

    private companion object {
        const val ACTION_NOTIFICATION_CLICK =
            "com.mmk.kmpnotifier.notification.ACTION_NOTIFICATION_CLICK"
    }
}
