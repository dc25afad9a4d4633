/*
 * Passes each collected last-active-call response, with the held helper, to
 * FlowHelper.handlePacket.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class PacketCollector(
    private val flowHelper: FlowHelper
) : FlowCollector<LastActiveCallResponse> {
    override suspend fun emit(value: LastActiveCallResponse) {
        FlowHelper.handlePacket(flowHelper, value)
    }
}
