package app.core

import ai.lola.app.feature.chats.chat_room.ui.ChatRoomNavigation
import kotlinx.coroutines.flow.StateFlow

/**
 * What the chat room hands each of its parts (entities, input, gift line, banners): the routes
 * they open and the scope their work runs in.
 */
interface ChatRoomContext : MarkerContract<ChatRoomNavigation> {
    /** Whether the current user follows the room's other user. */
    fun getFollowState(): StateFlow<Boolean>

    /** Follows the room's other user; false when the request failed. */
    suspend fun followUser(): Boolean

    /** Unfollows the room's other user; false when the request failed. */
    suspend fun unfollowUser(): Boolean
}

/** The wait-reply and gift recommendation parts' name for a [ChatRoomContext]. */
typealias ChatHost = ChatRoomContext

/** The message input's name for a [ChatRoomContext]. */
typealias ChatRoomHost = ChatRoomContext
