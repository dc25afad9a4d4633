/*
 * Turns each upstream map of call ids to states into a list holding only the InCall states. It
 * emits one list for every upstream map, even when that list is empty.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Filter: keep only InCall states
internal class FilterCallsFlow(
    private val upstream: Flow<Map<CallId, CallState>>,
) : Flow<List<CallState>> {
    override suspend fun collect(collector: FlowCollector<List<CallState>>) {
        upstream.collect(FilterCallsCollector(collector))
    }

    private class FilterCallsCollector(
        private val collector: FlowCollector<List<CallState>>,
    ) : FlowCollector<Map<CallId, CallState>> {
        override suspend fun emit(value: Map<CallId, CallState>) {
            // buildMap keeps the upstream iteration order, so the emitted list holds the in-call
            // states in the same order as the source map.
            val filtered: Map<CallId, CallState.InCall> = buildMap {
                value.forEach { (callId, state) ->
                    if (state is CallState.InCall) {
                        put(callId, state)
                    }
                }
            }
            val mapped: List<CallState.InCall> = filtered.values.toList()
            collector.emit(mapped)
        }
    }
}
