/*
 * Chat hub top bar state, with every field defaulting to null or false.
 */
package app.core

data class ChatHubTopAppBarUiState(
    val any: Any? = null,
    val hasChatRequests: Boolean = false,
    val enableRequestFolder: Boolean = false,
)
