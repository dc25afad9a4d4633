/*
 * Defines the closed set of events a user list screen can send: refresh, account, guest and
 * balance actions, taps on a user or a call, and paging updates.
 */
package app.core

import androidx.paging.CombinedLoadStates

sealed interface UserListEvent {
    data object RefreshRequested : UserListEvent
    data object RefreshEventConsumed : UserListEvent
    data object CreateAccountClicked : UserListEvent
    data object GuestModeModalTriggered : UserListEvent
    data object BalanceClicked : UserListEvent
    data class UserClicked(val userItem: ExploreStreamerRoleItem): UserListEvent
    data class StartCallClicked(val userItem: ExploreStreamerRoleItem): UserListEvent
    /**
     * Carries the paging load states along with the current item count.
     */
    data class PagingStateChanged(
        val loadState: CombinedLoadStates,
        val itemCount: Int
    ): UserListEvent
}
