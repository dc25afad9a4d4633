/*
 * Passes only PagingEvent.Refresh values on to the wrapped collector and silently drops every
 * other value.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class FilteringFlowCollector<T : Any>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (value) {
            is PagingEvent.Refresh -> collector.emit(value)
            else -> Unit
        }
    }
}
