/*
 * Watches the chat id, ignoring nulls and repeats, and hands each new id to ChatEventMerger.
 * Because of transformLatest and collectLatest, a newer id cancels the merging and joining still
 * running for the previous one.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

internal class SearchCollectLambda(
    private val chatRoom: ChatRoomLogic,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        chatRoom.chatId
            .filterNotNull()
            .distinctUntilChanged()
            .transformLatest(ChatEventMerger(chatRoom))
            .collectLatest(ChatJoiner(chatRoom))
    }
}
