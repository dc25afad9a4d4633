/*
 * Collects the socket's translated-message flow, skipping nulls, into a translation upsert
 * collector; invoke suspends while collection runs.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

class TranslationSubscriber(private val chatRepository: ChatRepository2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        chatRepository.socket.messageTranslatedFlow.filterNotNull()
            .collect(TranslationUpsertCollector(chatRepository))
    }
}
