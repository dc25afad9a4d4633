package app.core

import ai.lola.app.config.contract.NotificationConfig

/**
 * Delegates listener registration and configuration to [NotificationService].
 */
object FirebaseMessagingProvider {

    /**
     * Callbacks registered through addListener; each event kind has its own method, and onNewToken
     * receives refreshed tokens.
     */
    interface AnalyticsListener {
        fun onEvent(eventName: String, eventData: String)
        fun onUserProperties(properties: Map<*, *>)
        fun onSuperProperties(properties: Map<*, *>)
        fun onTrack(trackId: String, trackData: String, metadata: Map<*, *>)
        fun onNewToken(token: String)
    }

    fun addListener(listener: AnalyticsListener) {
        NotificationService.addListener(listener)
    }

    fun getSession(): NotificationSender = NotificationService.getSession()

    fun getMetrics(): NotificationInitializer = NotificationService.getMetrics()

    /**
     * Forwards to NotificationService.setMetrics; this object keeps no state of its own.
     */
    fun setConfiguration(config: NotificationConfig) {
        NotificationService.setMetrics(config)
    }
}
