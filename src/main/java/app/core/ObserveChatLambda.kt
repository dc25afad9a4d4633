/*
 * Runs onMessage for each repository message event equal to chatId, and suspends for as long as
 * the event flow lasts.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map

class ObserveChatLambda(
    private val repository: ChatRepository2,
    private val chatId: String,
    private val onMessage: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val events = repository.messageEvents.map { it.chatId }
        // conflate keeps only the newest event while onMessage is still running.
        val filteredEvents = ChatIdFilteredFlow(events, chatId).conflate()
        filteredEvents.collect(FunctionCollector(onMessage))
    }
}
