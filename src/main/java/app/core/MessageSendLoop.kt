/*
 * Hands every socket status event to a MessageCollector until the status flow ends.
 */
package app.core

import kotlinx.coroutines.flow.filterNotNull

class MessageSendLoop(private val repository: ChatRepository2) {
    suspend fun run() {
        repository.socket.messageStatusFlow.filterNotNull().collect(
            MessageCollector(repository)
        )
    }

}
