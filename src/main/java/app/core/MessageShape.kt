/*
 * Chooses a chat bubble's corner shape from its neighbours so that consecutive messages of the
 * same type render as a group. messageShape tries the predicates in a fixed order (isolated,
 * middle of a run, start, end), and the first match picks the shape. Neighbours join a run only
 * when their type has the same runtime class, and gift, single-media and media-group items break a
 * run.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem
import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem.CallChatUiState
import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem.MessageDirection.PhotoMediaType
import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem.MessageDirection.VideoMediaType
import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem.GiftItem
import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem.MediaGroupItem
import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem.SingleMediaItem
import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem.DateSeparator
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import co.touchlab.kermit.Logger

/**
 * Single and grouped media items use the standard shape; other messages use the media shape for
 * photo types and the small shape otherwise.
 */
fun ChatItem.Message.shapeForGroupedMessage(): RoundedCornerShape = when (this) {
    is SingleMediaItem, is MediaGroupItem -> ChatShapeDefaults.standard
    else -> when (type) {
        is PhotoMediaType -> ChatShapeDefaults.media
        else -> ChatShapeDefaults.small
    }
}

/**
 * Example: three plain photo messages A, B and C follow a date separator, with C last. A (through
 * isAfterSeparator) and B match isGroupedWithPrevious and get the trailing shape, while C falls
 * through to isTrailingSingle and gets the media shape.
 */
fun messageShape(prev: ChatItem?, currentMessage: ChatItem.Message, next: ChatItem?): Shape {
    // Non-message neighbours become null here, so they never match a type class.
    val prevChat = prev as? ChatItem.Message
    val nextChat = next as? ChatItem.Message

    return when {
        isIsolated(prevChat, currentMessage, nextChat) -> currentMessage.shapeForGroupedMessage()
        isGroupedWithPrevious(prev, prevChat, currentMessage, nextChat) -> currentMessage.trailingShape()
        isGroupedWithNext(prevChat, currentMessage, nextChat) -> currentMessage.leadingShape()
        isTrailingSingle(prev, prevChat, currentMessage, nextChat) -> currentMessage.shapeForGroupedMessage()
        else -> {
            Logger.e { "Unknown shape type" }
            RoundedCornerShape(0.dp)
        }
    }
}

/**
 * Returns the standard shape for both photo and video types, as trailingShape does.
 */
private fun ChatItem.Message.leadingShape(): RoundedCornerShape =
    when (type) {
        is PhotoMediaType -> ChatShapeDefaults.standard
        is VideoMediaType -> ChatShapeDefaults.standard
    }

private fun ChatItem.Message.trailingShape(): RoundedCornerShape =
    when (type) {
        is PhotoMediaType -> ChatShapeDefaults.standard
        is VideoMediaType -> ChatShapeDefaults.standard
    }

// ---------- Conditions
private fun haveSameClass(o1: Any?, o2: Any?) = o1 != null && o2 != null && o1::class.java == o2::class.java

/**
 * Lets a photo message right after a date separator count as continuing a run.
 */
private fun ChatItem.Message.isAfterSeparator(prev: ChatItem?) = type is PhotoMediaType && prev is DateSeparator

/** Группировка после себя */
private fun isGroupedWithNext(
    prev: ChatItem.Message?,
    current: ChatItem.Message,
    next: ChatItem.Message?
) = haveSameClass(current.type, next?.type) &&
        next !is GiftItem &&
        next !is SingleMediaItem &&
        next !is MediaGroupItem

/** Группировка до предыдущего */
private fun isGroupedWithPrevious(
    uiItemPrev: ChatItem?,
    prev: ChatItem.Message?,
    current: ChatItem.Message,
    next: ChatItem.Message?
) = haveSameClass(current.type, next?.type) &&
        (current.isAfterSeparator(uiItemPrev) || haveSameClass(prev?.type, current.type)) &&
        prev !is GiftItem && next !is GiftItem &&
        prev !is SingleMediaItem && next !is SingleMediaItem &&
        prev !is MediaGroupItem && next !is MediaGroupItem &&
        prev !is CallChatUiState && next !is CallChatUiState

/**
 * Marks the end of a run: the same type class as the previous message, or a photo after a
 * separator with no blocking neighbours.
 */
private fun isTrailingSingle(
    uiItemPrev: ChatItem?,
    prev: ChatItem.Message?,
    current: ChatItem.Message,
    next: ChatItem.Message?
) =
    haveSameClass(prev?.type, current.type) || (current.isAfterSeparator(uiItemPrev) &&
            prev !is GiftItem && next !is SingleMediaItem && next !is MediaGroupItem && prev !is CallChatUiState)

/**
 * True when neither side continues the run: each neighbour is missing, differs in type class, or
 * is a gift or media item.
 */
private fun isIsolated(
    prev: ChatItem.Message?,
    current: ChatItem.Message,
    next: ChatItem.Message?
) =
    (!haveSameClass(prev?.type, current.type) || prev is GiftItem || prev is SingleMediaItem || prev is MediaGroupItem) &&
            (!haveSameClass(current.type, next?.type) || next is GiftItem || next is SingleMediaItem || next is MediaGroupItem)
