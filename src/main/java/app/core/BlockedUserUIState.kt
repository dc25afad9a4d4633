/*
 * Holds what a blocked-user row shows, plus its button state and user summary.
 */
package app.core

data class BlockedUserUIState(
    val userId: String,
    val name: String,
    val age: Int,
    val online: Boolean,
    val avatarUrl: String,
    val blocked: Boolean,
    val lolaButtonUIState: ButtonUiState,
    val minUserDomain: UserSummary,
)
