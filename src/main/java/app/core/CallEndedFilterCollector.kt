package app.core

import kotlinx.coroutines.flow.FlowCollector

class CallEndedFilterCollector(
    private val downstream: FlowCollector<CallState.Ended>
) : FlowCollector<CallState> {
    /**
     * Every event that is not CallState.Ended is dropped here.
     */
    override suspend fun emit(value: CallState) {
        if (value is CallState.Ended) {
            downstream.emit(value)
        }
    }
}
