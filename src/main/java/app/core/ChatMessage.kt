/*
 * Logs debug traces for chat rows in a lazy list and routes each message to a slot composable by
 * its subtype. ChatMessage first calls ChatMessageBlinkDebug. That writes an enter line when a
 * row's id and content type are composed, a dispose line through RowDebugEffect when that pair
 * leaves or changes, and an update line whenever a per-type signature string changes. Keys and
 * signatures come from small label helpers, and each log is skipped unless the tagged logger
 * allows Debug severity.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem
import ai.lola.app.feature.chats.chat_room.ui.model.contactus.ContactUsUiState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import co.touchlab.kermit.Severity

/**
 * Invokes the slot that matches the message subtype, with this LazyItemScope as receiver. Each
 * default slot is built from ChatMessageDefaults with the same obtainEvent, so overriding one slot
 * leaves the others sending to that handler.
 */
@Composable
fun LazyItemScope.ChatMessage(
    uiState: ChatItem.Message,
    obtainEvent: (ChatRoomEvent) -> Unit,
    shape: Shape,
    modifier: Modifier = Modifier,
    textSlot: @Composable LazyItemScope.(uiState: ChatItem.TextItem, shape: Shape, modifier: Modifier) -> Unit = ChatMessageDefaults.defaultTextMessage(obtainEvent),
    photoSlot: @Composable LazyItemScope.(uiState: ChatItem.SingleMediaItem, shape: Shape, modifier: Modifier) -> Unit = ChatMessageDefaults.defaultPhotoMessage(obtainEvent),
    mediaGroupSlot: @Composable LazyItemScope.(uiState: ChatItem.MediaGroupItem, shape: Shape, modifier: Modifier) -> Unit = ChatMessageDefaults.defaultMediaGroupMessage(obtainEvent),
    giftSlot: @Composable LazyItemScope.(uiState: ChatItem.GiftItem, shape: Shape, modifier: Modifier) -> Unit = ChatMessageDefaults.defaultGiftMessage(obtainEvent),
    callSlot: @Composable LazyItemScope.(uiState: ChatItem.CallChatUiState, shape: Shape, modifier: Modifier) -> Unit = ChatMessageDefaults.defaultCallMessage(obtainEvent),
    contactUsSlot: @Composable LazyItemScope.(uiState: ContactUsUiState, shape: Shape, modifier: Modifier) -> Unit = ChatMessageDefaults.defaultContactUsMessage(obtainEvent)
) {
    // Runs on every composition before dispatch, but its effects are keyed, so a plain
    // recomposition with unchanged data logs nothing.
    ChatMessageBlinkDebug(uiState)
    when (uiState) {
        is ChatItem.TextItem -> textSlot(this, uiState, shape, modifier)
        is ChatItem.SingleMediaItem -> photoSlot(this, uiState, shape, modifier)
        is ChatItem.MediaGroupItem -> mediaGroupSlot(this, uiState, shape, modifier)
        is ChatItem.GiftItem -> giftSlot(this, uiState, shape, modifier)
        is ChatItem.CallChatUiState -> callSlot(this, uiState, shape, modifier)
    }
}

/** Logs when a chat row enters, changes its signature and leaves composition. */
@Composable
private fun ChatMessageBlinkDebug(uiState: ChatItem.Message) {
    // Keyed only on id and content type, so content changes do not re-enter. When either key
    // changes, the previous result is disposed (logging rowDispose) before this block runs again.
    DisposableEffect(uiState.id, uiState.contentType) {
        onRowEnter(uiState)
        // The last expression is the block's DisposableEffectResult, so the leave log happens in
        // RowDebugEffect.dispose.
        RowDebugEffect(uiState)
    }

    // Computed during composition so that LaunchedEffect restarts whenever the string differs,
    // including on first composition, giving one rowUpdate per change of any field folded into it.
    val signature = buildSignature(uiState)
    LaunchedEffect(signature) {
        val logger = TaggedLogger.withTag("ChatBlinkDebug")
        val tag = logger.tag
        val severity = Severity.Debug
        // Checking severity first avoids building the interpolated message when Debug output is
        // filtered out.
        if (logger.config.minSeverity <= severity) {
            logger.processLog(severity, tag, null, "rowUpdate: ${contentKey(uiState)} sig=${buildSignature(uiState)}")
        }
    }
}

private fun onRowEnter(uiState: ChatItem.Message) {
    val logger = TaggedLogger.withTag("ChatBlinkDebug")
    val tag = logger.tag
    val severity = Severity.Debug
    if (logger.config.minSeverity <= severity) {
        logger.processLog(severity, tag, null, "rowEnter: ${contentKey(uiState)} type=${directionLabel(uiState.type)}")
    }
}

/**
 * The when covers both MessageDirection values with no else branch, so adding a value forces a new
 * label here.
 */
internal fun directionLabel(direction: ChatItem.MessageDirection): String = when (direction) {
    ChatItem.MessageDirection.PhotoMediaType -> "incoming"
    ChatItem.MessageDirection.VideoMediaType -> "outgoing"
}

/**
 * For example, a content type key "text" and id 42 give "text:42".
 */
internal fun contentKey(uiState: ChatItem): String {
    return "${uiState.contentType.key}:${uiState.id}"
}

/**
 * For example, a sent text item with text "hello", no translation and no violation gives
 * "text:<direction>:sent:len=5:translationLen=0:violation=false". Only lengths and hashes are
 * included, so an edit that keeps the text length does not change the signature.
 */
private fun buildSignature(uiState: ChatItem.Message): String {
    return when (uiState) {
        is ChatItem.TextItem -> {
            val direction = directionLabel(uiState.type)
            val status = statusLabel(uiState.status)
            val textLen = uiState.text.length
            val translationLen = uiState.translation?.length ?: 0
            val hasViolation = uiState.violation != null
            "text:$direction:$status:len=$textLen:translationLen=$translationLen:violation=$hasViolation"
        }

        is ChatItem.SingleMediaItem -> {
            val direction = directionLabel(uiState.type)
            val status = statusLabel(uiState.status)
            // A null URL becomes 0, the same value as a URL whose hash is 0.
            val previewHash = uiState.thumbnailUrl?.hashCode() ?: 0
            val urlHash = uiState.url?.hashCode() ?: 0
            "media:$direction:$status:previewHash=$previewHash:urlHash=$urlHash:paid=${uiState.isPaid}:locked=${uiState.isLocked}:sensitive=${uiState.isSensitive}"
        }

        is ChatItem.MediaGroupItem -> {
            val direction = directionLabel(uiState.type)
            val status = statusLabel(uiState.status)
            // Item signatures are joined with "|" in list order, so reordering the group also
            // changes the signature.
            val items = uiState.items.joinToString(separator = "|") { mediaItemSignature(it) }
            "mediaGroup:$direction:$status:$items"
        }

        is ChatItem.GiftItem -> {
            val direction = directionLabel(uiState.type)
            val status = statusLabel(uiState.status)
            "gift:$direction:$status:giftId=${uiState.giftId}:price=${uiState.price}:is3d=${uiState.is3d}"
        }

        is ChatItem.CallChatUiState -> {
            val direction = directionLabel(uiState.type)
            val status = statusLabel(uiState.status)
            "call:$direction:$status:callType=${callTypeLabel(uiState.callType)}:duration=${uiState.duration}"
        }
    }
}

private fun mediaItemSignature(item: ChatItem.SingleMediaItem): CharSequence {
    val status = statusLabel(item.status)
    val previewHash = item.thumbnailUrl?.hashCode() ?: 0
    return "${item.id}:$status:${item.isLocked}:$previewHash"
}

/**
 * Exhaustive over ChatMessageStatus, so every status gets a distinct label in the signatures.
 */
private fun statusLabel(status: ChatItem.ChatMessageStatus): String = when (status) {
    ChatItem.ChatMessageStatus.Sending -> "sending"
    ChatItem.ChatMessageStatus.Sent -> "sent"
    ChatItem.ChatMessageStatus.Received -> "received"
    ChatItem.ChatMessageStatus.Read -> "read"
    ChatItem.ChatMessageStatus.FailedStatus -> "failed"
    ChatItem.ChatMessageStatus.ForPay -> "for_pay"
    ChatItem.ChatMessageStatus.NoStatus -> "no_status"
}

private fun callTypeLabel(callType: ChatItem.CallChatUiState.CallType): String = when (callType) {
    ChatItem.CallChatUiState.CallType.Incoming -> "incoming"
    ChatItem.CallChatUiState.CallType.Outgoing -> "outgoing"
}
