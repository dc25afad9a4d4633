package app.core

import androidx.paging.CombinedLoadStates

sealed interface UiEvent2 {
    data object ClickBack : UiEvent2

    data class ClickOnActionButton(val uiItem: BlockedUserUIState) : UiEvent2
    data class ClickOnUser(val uiItem: BlockedUserUIState) : UiEvent2

    /**
     * usedPullToRefresh tells a refresh started by the pull gesture apart from one started in
     * code.
     */
    data class RefreshList(val usedPullToRefresh: Boolean) : UiEvent2

    /**
     * itemCount comes with loadState, so an empty list after a load can be told apart from a list
     * with items.
     */
    data class PagingStateChanged(val loadState: CombinedLoadStates, val itemCount: Int) : UiEvent2
}
