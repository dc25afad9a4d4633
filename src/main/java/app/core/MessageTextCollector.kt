package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * Unwraps each Connected state to its socket id, so downstream sees plain strings.
 */
internal class MessageTextCollector(private val collector: FlowCollector<String>) : FlowCollector<ClientState.Connected> {
    override suspend fun emit(value: ClientState.Connected) {
        collector.emit(value.socketId)
    }
}
