/*
 * Hands every socket read event to a ReceiptCollector until the read flow ends.
 */
package app.core

class ReceiptLoop(private val repository: ChatRepository) {
    suspend fun run() {
        repository.socket.readFlow().collect(ReceiptCollector(repository))
    }

}
