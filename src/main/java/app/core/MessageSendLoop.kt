/*
 * Hands every socket status event to a MessageCollector until the status flow ends.
 */
package app.core

class MessageSendLoop(private val repository: ChatRepository) {
    suspend fun run() {
        repository.socket.statusFlow().collect(
            MessageCollector(repository)
        )
    }

}
