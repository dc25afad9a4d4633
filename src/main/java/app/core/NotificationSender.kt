package app.core

/**
 * Shows a pushed message as a system notification; [AndroidNotifier] implements it.
 */
interface NotificationSender {
    fun sendNotification(title: String, body: String, data: Map<String, String>)
}
