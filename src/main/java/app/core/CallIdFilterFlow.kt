/*
 * Wraps an ended-call flow so that each collector sees only events for the store's current call.
 * CallIdFilterCollector makes the comparison for each event.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CallIdFilterFlow(
    private val upstream: Flow<CallState.Ended>,
    private val store: CallProcessStore
) : Flow<CallState.Ended> {
    override suspend fun collect(collector: FlowCollector<CallState.Ended>) {
        upstream.collect(
            CallIdFilterCollector(
                downstream = collector,
                store = store
            )
        )
    }
}
