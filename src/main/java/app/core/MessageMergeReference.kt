package app.core

import ai.lola.app.feature.chats.chat_room.ui.ChatUiEntity

/**
 * Passes both messages to the formatter and returns its result; second may be null.
 */
class MessageMergeReference(private val receiver: DateLabelFormatter) {
    suspend fun combineMessages(
        first: ChatUiEntity.Message,
        second: ChatUiEntity.Message?
    ): ChatUiEntity? {
        return receiver(first, second)
    }
}
