package app.core

/** State of the chat hub's filter row: the filter whose chats are shown. */
data class ChatHubUiState(
    val selectedFilter: ChatFilter = ChatFilter.Recent,
)
