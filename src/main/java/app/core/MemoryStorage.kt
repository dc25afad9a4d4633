/*
 * Keeps analytics data in memory only. addEvent queues events under a lock, and takePendingEvents
 * drains that queue as one batch. Saved values live in a concurrent map keyed by the key's raw
 * value, so they are lost when the instance goes away.
 */
package app.core

import com.amplitude.core.events.BaseEvent
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class MemoryStorage : EventStorage {
    private val pendingEvents = mutableListOf<BaseEvent>()
    private val lock = Any()
    private val storedValues = ConcurrentHashMap<String, String>()
    override fun createPipeline(
        eventPipeline: AnalyticsPipeline,
        configuration: AnalyticsConfiguration,
        scope: CoroutineScope,
        storageDispatcher: CoroutineDispatcher,
    ): PipelineHandler = MemoryPipelineHandler(eventPipeline, configuration, scope, storageDispatcher)

    /**
     * Copying and clearing under the same lock means an event added concurrently lands in this
     * batch or the next one, not between the two steps. The copy is returned wrapped as a
     * one-element list.
     */
    override fun takePendingEvents() = synchronized(lock) {
        listOf(pendingEvents.toList().also { pendingEvents.clear() })
    }

    override suspend fun flush() {}

    @Suppress("UNCHECKED_CAST")
    override suspend fun persistEvents(events: Any) = EventListEncoder.encode(events as List<BaseEvent>)

    /**
     * Shares the lock with takePendingEvents and clearPendingEvents, because the list itself is
     * not thread-safe.
     */
    override suspend fun addEvent(event: BaseEvent) {
        synchronized(lock) {
            pendingEvents.add(event)
        }
    }

    override suspend fun saveValue(key: EventStorage.StorageKey, value: String) {
        storedValues[key.rawValue] = value
    }

    override fun loadValue(key: EventStorage.StorageKey): String? = storedValues[key.rawValue]

    fun clearPendingEvents() {
        synchronized(lock) {
            pendingEvents.clear()
        }
    }

}
