package app.core

/**
 * A socket-backed service that starts observing its events when asked; calling again on the same
 * socket leaves the running listener in place.
 */
interface SharedStateBase {
    suspend fun startListening()
}
