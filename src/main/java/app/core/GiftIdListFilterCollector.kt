/*
 * Passes an event downstream only when its recipients contain recipientId; events without that
 * recipient are silently dropped.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class GiftIdListFilterCollector(
    private val collector: FlowCollector<NewMessageEvent>,
    private val recipientId: String,
) : FlowCollector<NewMessageEvent> {

    override suspend fun emit(value: NewMessageEvent) {
        if (value.recipients.contains(this.recipientId)) {
            this.collector.emit(value)
        }
    }
}
