/*
 * Wraps a message flow so every collection sees only events whose chatId matches, by inserting
 * GiftIdFilterCollector before the collector.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GiftIdFilteredFlow(
    private val flow: Flow<NewMessageEvent>,
    private val chatId: String,
) : Flow<NewMessageEvent> {

    override suspend fun collect(collector: FlowCollector<NewMessageEvent>) {
        this.flow.collect(GiftIdFilterCollector(collector, this.chatId))
    }
}
