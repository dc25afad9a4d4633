/*
 * Returns whatever item, or null, separatorBetween gives for two message items, where the second
 * may be null.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem

class MessageMergeReference(private val receiver: DateLabelFormatter) {
    suspend fun combineMessages(
        first: ChatItem.Message,
        second: ChatItem.Message?
    ): ChatItem? {
        return receiver.separatorBetween(first, second)
    }
}
