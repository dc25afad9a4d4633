/*
 * Forwards a call end event downstream only if its callId equals the store's current callId, read
 * when each event arrives.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class SessionIdFilterCollector(
    private val downstream: FlowCollector<CallEndEvent>,
    private val store: CallProcessStore
) : FlowCollector<CallEndEvent> {
    override suspend fun emit(value: CallEndEvent) {
        if (value.callId == store.callId.value) {
            downstream.emit(value)
        }
    }
}
