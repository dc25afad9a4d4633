package app.core

import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem

class ChatItemByKeyComparator : Comparator<Any?> {

    /**
     * Both arguments must be non-null SingleMediaItem, or the cast throws.
     */
    override fun compare(a: Any?, b: Any?): Int = compareValues(
        (a as ChatItem.SingleMediaItem).id,
        (b as ChatItem.SingleMediaItem).id,
    )
}
