package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Stores each new message the socket reports (in the repository's scope, so the socket never waits
 * for it) and passes it on as the repository's last-message refresh signal.
 */
internal class SocketMessageCollector(private val repo: ChatRepository2) : FlowCollector<NewMessageEvent> {
    override suspend fun emit(value: NewMessageEvent) {
        repo.scope.launch { repo.storeReceivedMessage(value) }
        repo.emitLastMessageRefresh(value)
    }
}
