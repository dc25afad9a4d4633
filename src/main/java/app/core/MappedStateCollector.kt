/*
 * Wraps each upstream HistoryState in a HistoryStateValue and forwards it, one emission for each
 * value received.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class MappedStateCollector(private val collector: FlowCollector<HistoryStateValue>) : FlowCollector<HistoryState> {
    override suspend fun emit(value: HistoryState) {
        collector.emit(HistoryStateValue(value))
    }
}
