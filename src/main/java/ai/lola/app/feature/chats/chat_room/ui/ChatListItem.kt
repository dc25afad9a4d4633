package ai.lola.app.feature.chats.chat_room.ui

/**
 * State of the chat room's follow banner: hidden, or showing one of its follow offers for the
 * other user.
 */
sealed interface ChatListItem {

    data object HiddenState : ChatListItem

    /** A follow request is pending. */
    data class FollowedState(val userName: String) : ChatListItem

    /** The other user follows back already; only a link to follow is offered. */
    data class FollowLinkState(val userName: String) : ChatListItem

    data class FollowBackState(val userName: String) : ChatListItem
}
