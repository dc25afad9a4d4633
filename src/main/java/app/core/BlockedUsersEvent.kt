/*
 * Events the blocked-users screen sends: back, row and action-button taps, refreshes and paging
 * load changes.
 */
package app.core

import androidx.paging.CombinedLoadStates

sealed interface BlockedUsersEvent {
    data object ClickBack : BlockedUsersEvent

    data class ClickOnActionButton(val uiItem: BlockedUserUIState) : BlockedUsersEvent
    data class ClickOnUser(val uiItem: BlockedUserUIState) : BlockedUsersEvent

    /**
     * Marks whether the refresh came from the pull-to-refresh gesture.
     */
    data class RefreshList(val usedPullToRefresh: Boolean) : BlockedUsersEvent

    data class PagingStateChanged(val loadState: CombinedLoadStates, val itemCount: Int) : BlockedUsersEvent
}
