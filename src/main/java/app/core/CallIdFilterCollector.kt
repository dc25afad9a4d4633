/*
 * Passes an ended-call event downstream only when its callId equals the store's current callId
 * value, which is read again for each event.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class CallIdFilterCollector(
    private val downstream: FlowCollector<CallState.Ended>,
    private val store: CallProcessStore
) : FlowCollector<CallState.Ended> {
    override suspend fun emit(value: CallState.Ended) {
        if (value.callId == store.callId.value) {
            downstream.emit(value)
        }
    }
}
