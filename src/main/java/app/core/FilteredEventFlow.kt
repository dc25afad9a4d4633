/*
 * Wraps an event flow so that its collectors receive only PagingEvent.Refresh values, by
 * collecting the source through an EventTypeFilterCollector.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredEventFlow(
    private val flow: Flow<PagingEvent>
) : Flow<PagingEvent> {

    override suspend fun collect(collector: FlowCollector<PagingEvent>) {
        flow.collect(
            EventTypeFilterCollector(
                collector
            )
        )
    }
}
