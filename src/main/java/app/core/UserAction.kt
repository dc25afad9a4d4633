/*
 * Sealed set of user events, which lets a `when` over them be exhaustive. Data objects are events
 * without data, while data classes carry payloads such as navigation arguments, paging state or
 * counts.
 */
package app.core

import ai.lola.app.feature.user_profile.navigation.UserProfileArgs
import androidx.paging.CombinedLoadStates

sealed interface UserAction {
    data class ClickActionButton(val uiState: BarConfig) : UserAction
    data class ClickUser(val args: UserProfileArgs) : UserAction
    data object ClickReturn : UserAction
    data class SelectOption(val option: ChoiceOption) : UserAction
    data object ClickStartMatching : UserAction
    /**
     * Both fields are nullable, so a handler must cope with missing load state or count.
     */
    data class PagingStateChanged(val loadState: CombinedLoadStates?, val itemCount: Int?) : UserAction
    data class RefreshList(val usedPullToRefresh: Boolean) : UserAction
    data object TriggerGuestModeModal : UserAction
    data class OnlineCountUpdated(val count: Int?) : UserAction
    data object ClickCreateAccount : UserAction
}
