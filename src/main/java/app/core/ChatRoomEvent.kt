/*
 * Models chat-room interactions as a closed set of events, each pairing a chat item's UI state
 * with the payload type for that kind of item. Because the interface is sealed, a when over
 * ChatRoomEvent can cover every case without an else branch.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem.CallChatUiState
import ai.lola.app.feature.chats.chat_room.ui.model.contactus.ContactUsUiState
import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem.GiftItem
import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem.MediaGroupItem
import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem.SingleMediaItem
import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem.TextItem

sealed interface ChatRoomEvent{

    data class TextEvent(
        val uiState: TextItem,
        val event: TextData,
    ) : ChatRoomEvent

    data class PhotoEvent(
        val uiState: SingleMediaItem,
        val event: ChatMediaEvent,
    ) : ChatRoomEvent

    /**
     * Shares ChatMediaEvent with PhotoEvent; only the UI state type tells the two apart.
     */
    data class MediaGroupEvent(
        val uiState: MediaGroupItem,
        val event: ChatMediaEvent,
    ) : ChatRoomEvent

    data class ContactUsEvent(
        val uiState: ContactUsUiState,
        val event: ContactUsData,
    ) : ChatRoomEvent

    data class GiftEvent(
        val uiState: GiftItem,
        val event: GiftData,
    ) : ChatRoomEvent

    /**
     * Call items carry their own CallChatUiState and CallEventData, so calls never share a payload
     * type with the media events.
     */
    data class CallEvent(
        val uiState: CallChatUiState,
        val event: CallEventData,
    ) : ChatRoomEvent

}
