/*
 * Explore-screen UI state whose defaults are zero balance, no paging per filter, and Popular
 * selected.
 */
package app.core

data class ExploreUserRoleUiState(
    val balance: Int = 0,
    val userPaging: Map<FeedFilter, LazyContentState.Grid> = emptyMap(),
    val selectedFilter: FeedFilter = FeedFilter.Popular,
    val showVideoCallButton: Boolean = true,
    val shadowRefresh: CaptureEvent = StateHolders.activeState,
)
