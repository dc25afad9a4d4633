/*
 * Buffers events for a channel in a queue capped at 512 entries, and post drops an event once the
 * queue is full.
 */
package app.core

import java.util.concurrent.ArrayBlockingQueue

class EventQueue(val channel: Channel2) {
    val lock = Any()
    val queue = ArrayBlockingQueue<ChannelEvent>(512)

    fun post(event: ChannelEvent) {
        synchronized(lock) { queue.offer(event) }
    }

    companion object
}
