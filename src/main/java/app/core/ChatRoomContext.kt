package app.core

import ai.lola.app.feature.chats.chat_room.ui.ChatRoomNavigation
import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem
import kotlinx.coroutines.flow.StateFlow

/**
 * What the chat room hands each of its parts (entities, input, gift line, banners): the routes
 * they open, the scope their work runs in and the room's chat id.
 */
interface ChatRoomContext : MarkerContract<ChatRoomNavigation> {
    /** Whether the current user follows the room's other user. */
    fun getFollowState(): StateFlow<Boolean>

    /** Follows the room's other user; false when the request failed. */
    suspend fun followUser(): Boolean

    /** Unfollows the room's other user; false when the request failed. */
    suspend fun unfollowUser(): Boolean

    /** The room's chat id: null until the chat with the other user is known. */
    val chatId: StateFlow<String?>

    /** Unlocks a locked paid medium of the chat: the balance check first, then the premium sheet. */
    fun unlockMedia(media: ChatItem.SingleMediaItem)
}

/** The wait-reply and gift recommendation parts' name for a [ChatRoomContext]. */
typealias ChatHost = ChatRoomContext

/** The message input's host: a [ChatRoomContext] that also sends the text typed in the room. */
interface ChatRoomHost : ChatRoomContext {
    /** Sends [text] as a message to the room's chat. */
    fun sendMessage(text: String)

    /** The debug "send test media" action: sends a sample media message to the room's chat. */
    fun retryLoad()
}

/** The chat actions part's name for a [ChatRoomContext]. */
typealias ChatActionsHost = ChatRoomContext

/** The gift suggestion part's name for a [ChatRoomContext]. */
typealias GiftPickerContext = ChatRoomContext
