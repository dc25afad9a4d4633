package app.core

import app.core.Message
import app.core.MessageWithContent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted list of stored messages to domain messages and passes it on to [collector].
 */
class MappedFlowCollector(
    private val collector: FlowCollector<List<Message>>,
    private val repository: ChatMessageRepository,
) : FlowCollector<List<MessageWithContent>> {
    override suspend fun emit(value: List<MessageWithContent>) {
        // The whole list is mapped before emitting, so downstream gets one list per upstream list,
        // in the same order.
        val messages = value.map { repository.toMessageModel(it) }
        collector.emit(messages)
    }
}
