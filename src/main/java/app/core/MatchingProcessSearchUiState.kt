/*
 * Immutable UI state holding balance, background image and who left the chat, all with defaults.
 */
package app.core

data class MatchingProcessSearchUiState(
    val balance: Int = 0,
    val userWhoLeftTheChat: String? = null,
    val backgroundImageUrl: String? = null,
    val backgroundImagePrefetch: List<Any> = emptyList(),
)
