/*
 * Narrows a flow of untyped items to last-active-call responses whose call type is PRIVATE,
 * keeping their order.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PrivateFilterFlow(
    private val flow: Flow<Any?>
) : Flow<LastActiveCallResponse> {
    override suspend fun collect(collector: FlowCollector<LastActiveCallResponse>) {
        // Each item is cast before the check, so a null or any other type throws and ends
        // collection.
        flow.collect { packet ->
            if ((packet as LastActiveCallResponse).callType == Visibility.PRIVATE) {
                collector.emit(packet)
            }
        }
    }
}
