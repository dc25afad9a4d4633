package app.core

/**
 * A signal with no payload: each reset() fires one event that a collector of asMediaItem()
 * receives once.
 */
class EventEmitter {
    private val channel = EventChannel<Unit>()

    fun reset() = channel.setValue(Unit)

    fun asMediaItem(): EventFlow<Unit> = channel.asEventFlow()
}
