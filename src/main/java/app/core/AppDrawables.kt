package app.core

/** Android drawable ids used outside Compose (notifications). */
object AppDrawables {
    @JvmField
    val notificationIcon: Int = R.drawable.ic_notification
}
