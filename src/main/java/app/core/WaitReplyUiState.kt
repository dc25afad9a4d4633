package app.core

/** UI state of the chat room's wait-reply banner. */
data class WaitReplyUiState(val showChat: Boolean = false)
