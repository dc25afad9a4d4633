package app.core

/**
 * Starts, stops and reconnects the app's socket subscriptions (SocketSubscriptionManager).
 */
interface SettingsStore {
    suspend fun restartSubscriptions()
    suspend fun stopSubscriptionsLocked()
    suspend fun startSubscriptionsLocked()
    fun registerService(name: String, service: Any)

    /** When force is false, a live socket is left as it is. */
    suspend fun reconnectWithNewToken(force: Boolean)
}
