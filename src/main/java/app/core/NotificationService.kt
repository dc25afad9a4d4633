package app.core

import java.util.concurrent.CopyOnWriteArrayList
import org.koin.core.Koin

/**
 * The push-notification hub that the Firebase messaging service and notification intents report
 * to: tokens, messages, payload data and clicks go on to every listener added here. The local
 * notifier, the push token source and the configuration come from the notification container that
 * [PushNotifier.setConfiguration] starts ([KoinStarter]).
 */
object NotificationService {
    private val listeners = CopyOnWriteArrayList<FirebaseMessagingProvider.AnalyticsListener>()

    val instance: NotificationService
        get() = this

    private val koin: Koin
        get() = checkNotNull(KoinStarter.koinApplication) { "PushNotifier.setConfiguration was not called" }.koin

    fun addListener(listener: FirebaseMessagingProvider.AnalyticsListener) {
        listeners.add(listener)
    }

    fun getConfiguration(): NotificationConfiguration = koin.get()

    fun setMetrics(configuration: NotificationConfiguration) {
        KoinStarter.start(configuration)
    }

    /** The local notifier that shows notifications on this device. */
    fun getSession(): NotificationSender = koin.get()

    fun createSender(): NotificationSender = getSession()

    /** The push token source. */
    fun getMetrics(): NotificationInitializer = koin.get()

    fun updateToken(token: String) {
        listeners.forEach { it.onNewToken(token) }
    }

    /** A push message with a title and body. */
    fun setNotification(title: String?, body: String?) {
        listeners.forEach { it.onEvent(title, body) }
    }

    /** The data of a push message. */
    fun handleData(data: Map<String, Any?>) {
        val payload = data.mapValues { it.value?.toString() }
        listeners.forEach { it.onSuperProperties(payload) }
    }

    fun setData(data: Map<String, Any?>) = handleData(data)

    /** A push message with its data. */
    fun showNotification(title: String?, body: String?, data: Map<String, Any?>) {
        val payload = data.mapValues { it.value?.toString() }
        listeners.forEach { it.onTrack(title, body, payload) }
    }

    fun send(title: String? = null, body: String? = null, data: Map<String, Any?>) = showNotification(title, body, data)

    /** A tap on a notification, with the data it carried. */
    fun handleClick(data: Map<String, Any?>) {
        listeners.forEach { it.onUserProperties(data) }
    }
}
