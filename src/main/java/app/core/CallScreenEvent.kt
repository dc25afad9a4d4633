/*
 * Lists, as one sealed type, the user actions and paging updates that a call screen can report, so
 * a handler's exhaustive when must cover every case.
 */
package app.core

import androidx.paging.CombinedLoadStates

sealed interface CallScreenEvent {
    data object RefreshList : CallScreenEvent
    data object RefreshEventConsumed : CallScreenEvent

    data class OnClickCard(
        val userItem: ExploreUserRoleItem,
        val allLoadedUsers: List<ExploreUserRoleItem>
    ) : CallScreenEvent

    data object OnClickBalance : CallScreenEvent
    data object ClickCreateAccount : CallScreenEvent

    data class OnClickUserProfile(val userItem: ExploreUserRoleItem) : CallScreenEvent
    data class OnClickStartCall(val userItem: ExploreUserRoleItem) : CallScreenEvent
    data class OnClickStartChat(val userItem: ExploreUserRoleItem) : CallScreenEvent

    /**
     * Pairs the paging library's combined load states with the item count at that moment, so a
     * handler gets both together.
     */
    data class PagingStateChanged(
        val loadState: CombinedLoadStates,
        val itemCount: Int
    ) : CallScreenEvent

    data object TriggerGuestModeModal : CallScreenEvent
    data class SelectFilteringOption(val option: FeedFilter) : CallScreenEvent
}
