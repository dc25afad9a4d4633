// Stand-in for moko permissions-notifications (dev.icerock.moko:permissions-notifications), which Maven Central
// does not serve for Android: the permission and the Android permissions it stands for.
package dev.icerock.moko.permissions.notifications

import android.content.Context
import android.os.Build
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionDelegate
import dev.icerock.moko.permissions.PermissionState
import androidx.core.app.NotificationManagerCompat

val Permission.Companion.REMOTE_NOTIFICATION: Permission get() = RemoteNotificationPermission

internal object RemoteNotificationPermission : Permission {
    override val delegate: PermissionDelegate = object : PermissionDelegate {
        override fun getPermissionStateOverride(applicationContext: Context): PermissionState? =
            // Before Android 13 there is no runtime permission: the app-wide switch decides.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                null
            } else if (NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()) {
                PermissionState.Granted
            } else {
                PermissionState.DeniedAlways
            }

        override fun getPlatformPermission(): List<String> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                listOf(android.Manifest.permission.POST_NOTIFICATIONS)
            } else {
                emptyList()
            }
    }
}
