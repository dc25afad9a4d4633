package app.core

/** UI state of the chat room's scroll-down button; it carries no data. */
data object ChatUiState
