/*
 * Immutable UI state for a following/followers list: tab flag, selected option, per-key paging
 * flows, online info and a refresh-loader flag.
 */
package app.core

import androidx.paging.PagingData
import kotlinx.coroutines.flow.StateFlow

/**
 * The online text and online count are separate fields; neither is derived from the other.
 */
data class FollowingAndFollowersUiState(
    val inTab: Boolean = true,
    val selectedOption: ChoiceOption = ChoiceOption.Following,
    val userPaging: Map<String, StateFlow<PagingData<BarConfig>>> = emptyMap(),
    val usersOnlineText: String? = "0 online",
    val onlineCount: Int? = null,
    val showLoaderOnRefresh: Boolean = false,
)
