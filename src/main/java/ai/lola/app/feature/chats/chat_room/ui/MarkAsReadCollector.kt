/*
 * Feeds chat ids from a flow into the owner's pendingCall.openChat, one id at a time.
 */
package ai.lola.app.feature.chats.chat_room.ui

import app.core.d
import kotlinx.coroutines.flow.FlowCollector

/**
 * Marks every non-blank chat id it receives as read.
 */
class MarkAsReadCollector(private val owner: ChatRoomViewModel) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        markRead(value)
    }

    suspend fun markRead(chatId: String?) {
        if (chatId.isNullOrBlank()) return
        owner.logger.d { "markChatAsRead called for chatId=$chatId" }
        // join keeps emit suspended until the openChat job ends, so upstream waits before it sends
        // the next id.
        owner.pendingCall.openChat(chatId).join()
    }
}
