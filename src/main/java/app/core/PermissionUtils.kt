package app.core

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Notification permission checks for [AndroidPermissionHandler].
 */
object PermissionUtils {
    /** True when the user lets this app post notifications. */
    fun isGranted(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}

/** The system notification service, or null where the platform has none. */
fun Context.getNotificationManager(): NotificationManager? =
    getSystemService(NotificationManager::class.java)
