package app.core

import ai.lola.app.feature.chats.chat_room.ui.ChatItem

class ChatItemByKeyComparator : Comparator<Any?> {

    /**
     * Both arguments must be non-null MediaItem2, or the cast throws.
     */
    override fun compare(a: Any?, b: Any?): Int = compareValues(
        (a as ChatItem.Section.MediaItem2).key,
        (b as ChatItem.Section.MediaItem2).key,
    )
}
