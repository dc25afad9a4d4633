package app.core

import kotlinx.coroutines.flow.FlowCollector

class CallIdFilterCollector(
    private val downstream: FlowCollector<CallEvents.Ended>,
    private val store: CallProcessStore
) : FlowCollector<CallEvents.Ended> {
    /**
     * Forwards an ended event only when its callId equals the store's current callId.
     */
    override suspend fun emit(value: CallEvents.Ended) {
        val it = value
        if (CallId.valuesEqual(it.callId, store.callId.value)) {
            downstream.emit(value)
        }
    }
}
