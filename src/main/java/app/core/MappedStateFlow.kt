/*
 * A cold flow that maps HistoryState to HistoryStateValue, subscribing to the source again through
 * a MappedStateCollector on every collect.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedStateFlow(
    private val source: Flow<HistoryState>,
) : Flow<HistoryStateValue> {
    override suspend fun collect(collector: FlowCollector<HistoryStateValue>) {
        source.collect(MappedStateCollector(collector))
    }
}
