/*
 * Holds the display data for one call history row, including its action button state and the
 * underlying user summary.
 */
package app.core

data class CallHistoryItemUiState(
    val id: String,
    val userId: String,
    val name: String,
    val age: Int,
    val avatar: String,
    val callType: CallTypeLabel,
    val duration: String,
    val isOnline: Boolean,
    val actionButtonUiState: ButtonUiState,
    val minUserDomain: UserSummary,
)
