/*
 * Builds the default item renderers for a chat list, one factory per kind of chat item: text,
 * single media, media group, call, contact-us and gift. Each factory returns a composable lambda
 * run in a LazyItemScope with the item, a shape and a modifier. The lambda draws the matching
 * bubble and gives it a callback. That callback wraps the bubble's own data, together with the
 * item, into the matching ChatRoomEvent and passes it to the caller's obtainEvent, so the handler
 * can tell which message raised it.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem
import ai.lola.app.feature.chats.chat_room.ui.model.contactus.ContactUsUiState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object ChatMessageDefaults {
    /**
     * The callback is remembered with obtainEvent and the item as keys, so recompositions reuse it
     * until either changes. When a row is bound to a different item, a new callback is built, and
     * events never carry the previous item's state.
     */
    @Composable
    fun defaultTextMessage(obtainEvent: (ChatRoomEvent) -> Unit): @Composable LazyItemScope.(ChatItem.TextItem, Shape, Modifier) -> Unit = { textUiState, textShape, textModifier ->
        val event: (TextData) -> Unit = remember(
            obtainEvent,
            textUiState
        ) { { textEvent(obtainEvent, textUiState, it) } }
        ChatTextMessage(textUiState, event, textShape, textModifier)
    }

    /**
     * Pairs the item with the text data in a TextEvent, so one obtainEvent handler can serve every
     * row.
     */
    private fun textEvent(
        obtainEvent: (ChatRoomEvent) -> Unit,
        textUiState: ChatItem.TextItem,
        textData: TextData,
    ) = obtainEvent(ChatRoomEvent.TextEvent(textUiState, textData))

    /**
     * Follows the text pattern, but draws through chatMediaMessage and reports clicks as
     * ChatMediaEvent values for one media item.
     */
    @Composable
    fun defaultPhotoMessage(obtainEvent: (ChatRoomEvent) -> Unit): @Composable LazyItemScope.(ChatItem.SingleMediaItem, Shape, Modifier) -> Unit = { photoUiState, photoShape, photoModifier ->
        val event: (ChatMediaEvent) -> Unit = remember(
            obtainEvent,
            photoUiState
        ) { { e -> photoEvent(obtainEvent, photoUiState, e) } }
        chatMediaMessage(
            photoUiState,
            event,
            photoShape,
            photoModifier
        )
    }

    /**
     * Tags the media event with its single-media item as a PhotoEvent.
     */
    private fun photoEvent(
        obtainEvent: (ChatRoomEvent) -> Unit,
        photoUiState: ChatItem.SingleMediaItem,
        mediaData: ChatMediaEvent,
    ) = obtainEvent(ChatRoomEvent.PhotoEvent(photoUiState, mediaData))

    /**
     * Same remembered-callback pattern as the photo renderer, but for grouped media, so one
     * ChatMediaEvent type serves both single and grouped media.
     */
    @Composable
    fun defaultMediaGroupMessage(obtainEvent: (ChatRoomEvent) -> Unit): @Composable LazyItemScope.(ChatItem.MediaGroupItem, Shape, Modifier) -> Unit = { groupUiState, groupShape, groupModifier ->
        val event: (ChatMediaEvent) -> Unit = remember(
            obtainEvent,
            groupUiState
        ) { { mediaGroupEvent(obtainEvent, groupUiState, it) } }
        ChatMediaGroupMessage(groupUiState, event, groupShape, groupModifier)
    }

    /**
     * Wraps the data as a MediaGroupEvent, so the handler can tell group clicks from single-photo
     * clicks.
     */
    private fun mediaGroupEvent(
        obtainEvent: (ChatRoomEvent) -> Unit,
        groupUiState: ChatItem.MediaGroupItem,
        mediaData: ChatMediaEvent,
    ) = obtainEvent(ChatRoomEvent.MediaGroupEvent(groupUiState, mediaData))

    /**
     * Remembered with the call item as a key, so a reused row reports the call it shows now.
     */
    @Composable
    fun defaultCallMessage(obtainEvent: (ChatRoomEvent) -> Unit): @Composable LazyItemScope.(ChatItem.CallChatUiState, Shape, Modifier) -> Unit = { callUiState, callShape, callModifier ->
        val event: (CallEventData) -> Unit = remember(obtainEvent, callUiState) {
            { callEvent(obtainEvent, callUiState, it) }
        }
        ChatCallMessage(callUiState, event, callShape, callModifier)
    }

    /**
     * Forwards the call data with its item as a CallEvent.
     */
    private fun callEvent(
        tobtainEvent: (ChatRoomEvent) -> Unit,
        caUiState: ChatItem.CallChatUiState,
        cData: CallEventData,
    ){
        tobtainEvent(ChatRoomEvent.CallEvent(caUiState, cData))
    }

    /**
     * Returns the lambda from a block body but works like the other factories; the contact-us
     * state itself is the remember key.
     */
    @Composable
    fun defaultContactUsMessage(obtainEvent: (ChatRoomEvent) -> Unit): @Composable LazyItemScope.(ContactUsUiState, Shape, Modifier) -> Unit {
        return { contactUsState, contactUsShape, contactUsModifier ->
            val event: (ContactUsData) -> Unit = remember(obtainEvent, contactUsState) {
                { contactUsEvent(obtainEvent, contactUsState, it) }
            }
            ChatContactUsMessage(contactUsState, event, contactUsShape, contactUsModifier)
        }
    }

    /**
     * Wraps the contact-us data in a ContactUsEvent that carries the state it came from.
     */
    private fun contactUsEvent(
        obtainEvent: (ChatRoomEvent) -> Unit,
        contactUsUiState: ContactUsUiState,
        contactUsData: ContactUsData
    ) {
        obtainEvent(ChatRoomEvent.ContactUsEvent(contactUsUiState,contactUsData))
    }

    // The gift bubble always uses square corners and ignores the shape it is given.
    @Composable
    fun defaultGiftMessage(obtainEvent: (ChatRoomEvent) -> Unit): @Composable LazyItemScope.(ChatItem.GiftItem, Shape, Modifier) -> Unit = { giftUiState, giftShape, giftModifier ->
        val shx = RoundedCornerShape(0.dp)
        val event: (GiftData) -> Unit = remember(
            obtainEvent,
            giftUiState
        ) { { giftEvent(obtainEvent, giftUiState, it) } }
        ChatGiftMessage(
            giftUiState,
            event,
            shx,
            giftModifier
        )
    }

    /**
     * Tags the gift data with its item as a GiftEvent before passing it to obtainEvent.
     */
    private fun giftEvent(
        obtainEvent: (ChatRoomEvent) -> Unit,
        giftUiState: ChatItem.GiftItem,
        giftData: GiftData,
    ) = obtainEvent(ChatRoomEvent.GiftEvent(giftUiState, giftData))
}
