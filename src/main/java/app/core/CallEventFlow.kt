/*
 * Collects the source call state flow through CallEventFilterCollector, so downstream collectors
 * receive only the events that filter passes.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CallEventFlow(private val source: Flow<CallState>, private val viewModel: PrivateCallViewModel) : Flow<CallState> {
    override suspend fun collect(collector: FlowCollector<CallState>) {
        source.collect(CallEventFilterCollector(collector, viewModel))
    }
}
