package app.core

/** UI state of the chat room actions sheet: its rows, in the order shown. */
data class ChatRoomActionsUiState(val items: List<ChatRoomActionsBottomSheetItemUIState>)
