/*
 * A flow that wraps each collector in a FilteredCollector, so collecting it yields only source
 * values equal to chatId.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatIdFilteredFlow(
    private val source: Flow<String>,
    private val chatId: String
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(FilteredCollector(collector, chatId))
    }
}
