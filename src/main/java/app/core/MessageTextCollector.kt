package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * Unwraps each Message to its text, so downstream sees plain strings.
 */
internal class MessageTextCollector(private val collector: FlowCollector<String>) : FlowCollector<ClientState.Message> {
    override suspend fun emit(value: ClientState.Message) {
        collector.emit(value.text)
    }
}
