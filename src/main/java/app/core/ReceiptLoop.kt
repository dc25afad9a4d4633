/*
 * Hands every socket read event to a ReceiptCollector until the read flow ends.
 */
package app.core

import kotlinx.coroutines.flow.filterNotNull

class ReceiptLoop(private val repository: ChatRepository2) {
    suspend fun run() {
        repository.socket.messageReadFlow.filterNotNull().collect(ReceiptCollector(repository))
    }

}
