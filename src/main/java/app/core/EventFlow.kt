package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The read side of an [EventChannel]: each value set on the channel reaches [process] once.
 * Collecting it as a [Flow] runs [process] with the collector.
 */
interface EventFlow<T> : Flow<T> {
    suspend fun process(function: suspend (T) -> Unit)

    override suspend fun collect(collector: FlowCollector<T>) = process { collector.emit(it) }
}

typealias EventSlot<T> = EventFlow<T>

/**
 * A read-only view of [channel]: it can be collected but not set.
 */
class ReadOnlyEventFlow<T>(private val channel: EventChannel<T>) : EventFlow<T> by channel

fun <T> EventChannel<T>.asEventFlow(): ReadOnlyEventFlow<T> = ReadOnlyEventFlow(this)
