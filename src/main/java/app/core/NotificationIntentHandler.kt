/*
 * Copies an Android intent's non-null extras into a map and hands it to the notification service.
 * Extras carrying google.sent_time are stored and sent as data, and extras carrying that key or
 * the click marker go to handleClick. The click marker key is removed from both.
 */
package app.core

import android.content.Intent
import androidx.core.os.bundleOf

fun PushNotifier.handleNotificationIntent(
    intent: Intent?,
) {
    if (intent == null) return

    val bundle = intent.extras ?: bundleOf()

    val data = LinkedHashMap<String, Any>()
    val isClick =
        bundle.containsKey("com.mmk.kmpnotifier.notification.ACTION_NOTIFICATION_CLICK") ||
            bundle.containsKey("google.sent_time") ||
            data.containsKey("com.mmk.kmpnotifier.notification.ACTION_NOTIFICATION_CLICK")

    for (key in bundle.keySet()) {
        val value = bundle.get(key)

        // Null values are skipped because the map only holds non-null values.
        if (value != null) data.put(key, value)
    }

    if (bundle.containsKey("google.sent_time")) {
        // Minus returns a new map, so data itself still holds the marker key.
        val d = data - "com.mmk.kmpnotifier.notification.ACTION_NOTIFICATION_CLICK"

        with(NotificationService.instance) {
            setData(d)
            send(data = d)
        }
    }

    if (isClick) {
        NotificationService.instance.handleClick(
            data - "com.mmk.kmpnotifier.notification.ACTION_NOTIFICATION_CLICK",
        )
    }
}

/** Returns the configuration's enabled flag, or true when the configuration has none. */
fun NotificationService.isPermissionAllowed(): Boolean {
    return (NotificationService.instance.getConfiguration() as? NotificationConfiguration.NotificationConfigImpl)?.enabled
        ?: true
}
