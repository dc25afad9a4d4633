package app.core

/** Resource ids the push notifications are built with. */
object NotificationResources {
    @JvmField
    val notificationIcon: Int = R.drawable.ic_notification
}
