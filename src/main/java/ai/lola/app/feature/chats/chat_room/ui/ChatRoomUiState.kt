/*
 * Holds in one immutable data class every value the chat room screen reads. It groups section
 * states built from app.core types with plain fields for input text, loading, online presence,
 * typing, message selection, attachment options and audio recording.
 */
package ai.lola.app.feature.chats.chat_room.ui

import app.core.ChatActionsUiState
import app.core.ChatEntitiesUiState
import app.core.ChatMessageInputAreaUiState
import app.core.ChatRoomState
import app.core.ChatRoomTopAppBarUIState
import app.core.ChatUiState
import app.core.GiftLineUiState
import app.core.GiftSendState
import app.core.GiftsUiState
import app.core.WaitReplyUiState

/**
 * Fields without defaults must be given when it is built. selectedMessages is a Set, so a repeated
 * entry is kept once. recordingDuration starts as the text "00:00".
 */
data class ChatRoomUiState(
    val topAppBar: ChatRoomTopAppBarUIState,
    val followBanner: ChatListItem = ChatListItem.HiddenState,
    val receivedGifts: GiftsUiState = GiftsUiState(),
    val giftLine: GiftLineUiState = GiftLineUiState(),
    val chatEntities: ChatEntitiesUiState,
    val inputArea: ChatMessageInputAreaUiState,
    val chatActions: ChatActionsUiState,
    val scrollDownFab: ChatUiState = ChatUiState,
    val waitReply: WaitReplyUiState,
    val letsTalk: ChatRoomState,
    val chatRecommendation: GiftSendState,
    val messageInput: String = "",
    val isLoading: Boolean = false,
    val isOnline: Boolean = false,
    val lastSeen: String? = null,
    val isTyping: Boolean = false,
    val selectedMessages: Set<Any> = emptySet(),
    val showAttachmentOptions: Boolean = false,
    val isRecordingAudio: Boolean = false,
    val recordingDuration: String = "00:00"
)
