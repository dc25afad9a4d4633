/*
 * Unpacks each call-end event and passes its call id, reason and client reason, with the helper,
 * to FlowHelper.handleSample.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class SampleCollector(
    private val flowHelper: FlowHelper
) : FlowCollector<CallEndEvent> {
    override suspend fun emit(value: CallEndEvent) {
        with(value) {
            FlowHelper.handleSample(
                flowHelper,
                callId,
                reason,
                clientReason
            )
        }
    }
}
