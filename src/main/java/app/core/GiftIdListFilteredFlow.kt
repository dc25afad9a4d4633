/*
 * Wraps a message flow so each collection sees only events addressed to recipientId, via
 * GiftIdListFilterCollector around the collector.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GiftIdListFilteredFlow(
    private val flow: Flow<NewMessageEvent>,
    private val recipientId: String,
) : Flow<NewMessageEvent> {

    override suspend fun collect(collector: FlowCollector<NewMessageEvent>) {
        this.flow.collect(GiftIdListFilterCollector(collector, this.recipientId))
    }
}
