package app.core

/**
 * Defaults give an empty state: zero balance and no chat button.
 */
data class ExploreStreamerRoleUiState(
    val balance: Int = 0,
    val userPaging: GridContentState = GridContentState(),
    val showChatButton: Boolean = false,
    val shadowRefresh: TriggerOutcome = TriggerOutcome.ConsumedOutcome,
)
