/*
 * Holds the target user's name; isLoading defaults to false, so new states start idle.
 */
package app.core

data class IgnoreChatUiState(
    val userName: String,
    val isLoading: Boolean = false,
)
