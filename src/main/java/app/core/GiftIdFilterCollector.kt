/*
 * Passes an event downstream only when its chatId equals the stored chatId; any other event is
 * silently dropped.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class GiftIdFilterCollector(
    private val collector: FlowCollector<NewMessageEvent>,
    private val chatId: String,
) : FlowCollector<NewMessageEvent> {

    override suspend fun emit(value: NewMessageEvent) {
        if (value.chatId == this.chatId) {
            this.collector.emit(value)
        }
    }
}
