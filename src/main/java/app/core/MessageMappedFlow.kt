package app.core

import app.core.Message
import app.core.MessageWithContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each upstream list of stored messages as a list of domain messages.
 */
class MessageMappedFlow(
    private val source: Flow<List<MessageWithContent>>,
    private val repository: ChatMessageRepository,
) : Flow<List<Message>> {
    override suspend fun collect(collector: FlowCollector<List<Message>>) {
        // A fresh wrapper is used per collect, and mapping runs in the collecting coroutine once
        // per upstream emission.
        source.collect(MappedFlowCollector(collector, repository))
    }
}
