/*
 * Narrows a CallState flow to its Ended events by collecting upstream through
 * CallEndedFilterCollector, which drops every other state.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CallEventFilterFlow(
    private val upstream: Flow<CallState>
) : Flow<CallState.Ended> {
    override suspend fun collect(collector: FlowCollector<CallState.Ended>) {
        upstream.collect(CallEndedFilterCollector(downstream = collector))
    }
}
