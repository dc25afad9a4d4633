/*
 * Forwards only PagingEvent.Refresh values to the wrapped collector and drops every other event.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class EventTypeFilterCollector(
    private val collector: FlowCollector<PagingEvent>
) : FlowCollector<PagingEvent> {

    override suspend fun emit(value: PagingEvent) {
        if (value is PagingEvent.Refresh) {
            collector.emit(value)
        }
    }
}
