/*
 * Emits each message's id value, and silently skips null messages or null ids.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PageTitleFlow(
    private val flow: Flow<ChatMessage?>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect { message -> collector.emit(message?.messageId?.value ?: return@collect) }
    }
}
