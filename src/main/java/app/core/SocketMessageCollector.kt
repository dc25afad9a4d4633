package app.core

import kotlinx.coroutines.flow.FlowCollector

/** Passes each new message the socket reports on as the repository's last-message refresh signal. */
internal class SocketMessageCollector(private val repo: ChatRepository2) : FlowCollector<NewMessageEvent> {
    override suspend fun emit(value: NewMessageEvent) {
        repo.emitLastMessageRefresh(value)
    }
}
