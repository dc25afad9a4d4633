package app.core

/**
 * The notification permission as the notification library sees it; [AndroidPermissionHandler]
 * implements it.
 */
interface NotificationStore {
    /** Reports whether notifications may be shown. */
    fun checkPermission(onPermissionResult: (Boolean) -> Unit)

    /** Asks for the notification permission where the platform allows it from here. */
    fun requestPermission(onPermissionResult: (Boolean) -> Unit)

    /** Run at library start when notifications are enabled: asks for the permission. */
    fun resetCounter() {
        requestPermission {}
    }
}
