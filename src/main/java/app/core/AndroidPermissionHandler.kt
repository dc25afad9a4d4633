/*
 * Answers permission checks from PermissionUtils for the given Context. requestPermission only
 * logs a debug message and never calls its callback.
 */
package app.core

import android.content.Context

class AndroidPermissionHandler(
    private val context: Context
) : NotificationStore {
    override fun checkPermission(onPermissionResult: (Boolean) -> Unit) {
        onPermissionResult(PermissionUtils.isGranted(context))
    }

    /**
     * The request has to be made from an Activity, so a caller waiting on this callback gets no
     * result.
     */
    override fun requestPermission(onPermissionResult: (Boolean) -> Unit) {
        AppLogger.d { "In Android this function is just a mock. You need to ask permission in Activity using like below: \nval permissionUtil by permissionUtil()\npermissionUtil.askNotificationPermission() \n" }
    }
}
