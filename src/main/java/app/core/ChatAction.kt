/*
 * Sealed set of chat list screen events: refresh, paging updates, item clicks and back navigation,
 * each carrying its data.
 */
package app.core

import androidx.paging.CombinedLoadStates

sealed interface ChatAction {
    data class RefreshList(val usedPullToRefresh: Boolean) : ChatAction
    data class PagingStateChanged(val loadState: CombinedLoadStates, val itemCount: Int) : ChatAction
    data class ClickChat(val uiItem: ChatItemUiState) : ChatAction
    data object ClickBack : ChatAction
}
