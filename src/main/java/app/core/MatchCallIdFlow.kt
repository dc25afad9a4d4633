/*
 * Passes through only the call states whose callId equals either of two given ids and drops all
 * others, so downstream code sees events for just that pair of calls.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MatchCallIdFlow(
    private val upstream: Flow<CallState>,
    private val firstCallId: CallId,
    private val secondCallId: CallId,
) : Flow<CallState> {
    override suspend fun collect(collector: FlowCollector<CallState>) {
        upstream.collect(MatchCallIdCollector(collector, firstCallId, secondCallId))
    }

    private class MatchCallIdCollector(
        private val collector: FlowCollector<CallState>,
        private val firstCallId: CallId,
        private val secondCallId: CallId,
    ) : FlowCollector<CallState> {
        override suspend fun emit(value: CallState) {
            // The match relies on CallId equality; if both ids are equal, this works as a filter
            // for a single id.
            val matches = value.callId == firstCallId || value.callId == secondCallId
            if (matches) {
                collector.emit(value)
            }
        }
    }
}
