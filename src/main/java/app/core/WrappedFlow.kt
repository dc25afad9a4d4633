package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects the upstream flow through a [MessageTextCollector]. */
class WrappedFlow(
    private val flow: Flow<WsMessage>,
) : Flow<WsMessage> {

    override suspend fun collect(collector: FlowCollector<WsMessage>) {
        // Every collection wraps the downstream collector in a new MessageTextCollector.
        flow.collect(MessageTextCollector(collector))
    }
}
