package app.core

import androidx.paging.CombinedLoadStates

sealed interface UserListEvent {
    data object RefreshList : UserListEvent
    data object RefreshEventConsumed : UserListEvent
    data object ClickCreateAccount : UserListEvent
    data object TriggerGuestModeModal : UserListEvent
    data object OnClickBalance : UserListEvent
    data class OnClickUser(val userItem: ExploreStreamerRoleItem): UserListEvent
    data class OnClickStartCall(val userItem: ExploreStreamerRoleItem): UserListEvent
    /**
     * itemCount travels with loadState, so one event gives both the load states and the current
     * item count.
     */
    data class PagingStateChanged(
        val loadState: CombinedLoadStates,
        val itemCount: Int
    ): UserListEvent
}
