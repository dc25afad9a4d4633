/*
 * Forwards every registration, lookup and configuration call to NotificationService and keeps no
 * state of its own; only the listener callback interface is defined here.
 */
package app.core

/**
 * Delegates listener registration and configuration to [NotificationService].
 */
object FirebaseMessagingProvider {

    interface AnalyticsListener {
        fun onEvent(title: String?, body: String?)
        fun onUserProperties(data: Map<String, Any?>)
        fun onSuperProperties(data: Map<String, String?>)
        fun onTrack(title: String?, body: String?, data: Map<String, String?>)
        fun onNewToken(token: String)
    }

    fun addListener(listener: AnalyticsListener) {
        NotificationService.addListener(listener)
    }

    fun getSession(): NotificationSender = NotificationService.getSession()

    fun getMetrics(): NotificationInitializer = NotificationService.getMetrics()

    /**
     * The configuration goes to NotificationService.setMetrics, the same service whose getMetrics
     * result getMetrics above returns.
     */
    fun setConfiguration(config: NotificationConfiguration) {
        NotificationService.setMetrics(config)
    }
}
