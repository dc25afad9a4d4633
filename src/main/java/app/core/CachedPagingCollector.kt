/*
 * Emits a chat room's message pages for a string key into the given collector, with the paging
 * data cached in the room's coroutine scope.
 */
package app.core

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CachedPagingCollector(private val chatRoom: ChatRoomLogic) {
    suspend fun collect(collector: FlowCollector<PagingData<ChatMessage>>, value: Any?) {
        // value must be a String, and a null or non-String value makes this cast throw.
        val key = value as String
        collector.emitAll(
            chatRoom.messagePages(key)
                .cachedIn(chatRoom.scope)
        )
    }
}
