package app.core

import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem
import androidx.compose.ui.graphics.Shape

/**
 * Shape of the typing indicator, an incoming bubble at the bottom of the list, from the item just
 * above it: after an incoming text or call bubble it joins that group (no tail), otherwise it
 * stands alone with the incoming tail, as [messageShape] gives for incoming messages.
 */
fun shapeFor(itemAbove: ChatItem?): Shape =
    if (itemAbove is ChatItem.Message && itemAbove.type is ChatItem.MessageDirection.PhotoMediaType &&
        itemAbove !is ChatItem.GiftItem && itemAbove !is ChatItem.SingleMediaItem && itemAbove !is ChatItem.MediaGroupItem
    ) ChatShapeDefaults.standard else ChatShapeDefaults.photoShape()
