/*
 * Restricts a flow of call end events to the store's current call. Each collect wraps the
 * collector in SessionIdFilterCollector, which makes the check for every event.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SessionIdFilterFlow(
    private val upstream: Flow<CallEndEvent>,
    private val store: CallProcessStore
) : Flow<CallEndEvent> {
    override suspend fun collect(collector: FlowCollector<CallEndEvent>) {
        upstream.collect(
            SessionIdFilterCollector(
                downstream = collector,
                store = store
            )
        )
    }
}
