package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MatchFilteredFlow(
    private val source: Flow<ClientState>,
) : Flow<ClientState.Connected> {
    override suspend fun collect(collector: FlowCollector<ClientState.Connected>) {
        // Only Connected states reach the collector; every other ClientState is dropped here.
        source.collect { state ->
            when (state) {
                is ClientState.Connected -> collector.emit(state)
                else -> { /* filtered out */ }
            }
        }
    }
}
