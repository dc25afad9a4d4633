package app.core

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * Builds and posts the app's system notifications. A tap opens the launch activity with the
 * message data as string extras plus extra_from_notification = "true", which MainActivity routes
 * as a notification click.
 */
class AndroidNotificationFactory(
    private val context: Context,
    val eventTracker: EventSender,
) {
    private val notificationManager = NotificationManagerCompat.from(context)

    fun showNotification(
        title: String,
        message: String,
        channelId: String,
        tag: String,
        data: Map<String, String>,
    ) {
        // Creating a channel that already exists only updates its name.
        notificationManager.createNotificationChannel(
            NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(channelId)
                .build(),
        )
        // One notification per tag: a later one with the same tag replaces it.
        val notificationId = tag.hashCode()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
            data.forEach { (key, value) -> putExtra(key, value) }
            putExtra("extra_from_notification", "true")
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        val pendingIntent = intent?.let {
            PendingIntent.getActivity(
                context,
                notificationId,
                it,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
        }
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(NotificationResources.notificationIcon)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // Without the notification permission nothing can be posted.
        if (!notificationManager.areNotificationsEnabled()) return
        try {
            notificationManager.notify(tag, notificationId, notification)
        } catch (e: SecurityException) {
            // POST_NOTIFICATIONS was revoked between the check and the post.
        }
    }
}
