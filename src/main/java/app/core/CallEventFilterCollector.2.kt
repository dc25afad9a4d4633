package app.core

import kotlinx.coroutines.flow.FlowCollector

class CallEndedFilterCollector(
    private val downstream: FlowCollector<CallEvents.Ended>
) : FlowCollector<CallEvents> {
    /**
     * Every event that is not CallEvents.Ended is dropped here.
     */
    override suspend fun emit(value: CallEvents) {
        val it = value
        if (it is CallEvents.Ended) {
            downstream.emit(value)
        }
    }
}
