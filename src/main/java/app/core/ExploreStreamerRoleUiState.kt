/*
 * Immutable screen state whose defaults give a zero balance, a default grid, a hidden chat button
 * and StateHolders.activeState.
 */
package app.core

data class ExploreStreamerRoleUiState(
    val balance: Int = 0,
    val userPaging: LazyContentState.Grid = LazyContentState.Grid(),
    val showChatButton: Boolean = false,
    val shadowRefresh: TriggerOutcome = StateHolders.activeState,
)
