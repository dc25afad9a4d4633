/*
 * Actions Home reports to HomeViewModel.handleEvent; start matching, matching rules, balance and
 * the gender toggle first pass a role permission check.
 */
package app.core

sealed interface HomeUiEvent {
    // === Actions ===
    data object OnClickMyProfile : HomeUiEvent
    data class OnCardEvent(val event: CardAction) : HomeUiEvent
    data object OnToggleGenderFilter : HomeUiEvent
    data object OnToggleVideo : HomeUiEvent

    data object OnClickBalance : HomeUiEvent

    data object AcceptedPayAttention : HomeUiEvent

    data object OnClickBeautyFilters : HomeUiEvent

    data object TriggerGuestModeModal : HomeUiEvent

    data object OnClickMatchingRules : HomeUiEvent

    data object OnClickDailyMatchRewardsInfo: HomeUiEvent

    data object ClickCreateAccount: HomeUiEvent

    /**
     * Flips between page 0 (cards flow) and page 1 only with ViewCardFlow permission; landing on 0
     * with no cards shown loads them.
     */
    data object OnTogglePage : HomeUiEvent
    data object OnClickCallHistory : HomeUiEvent
    data object OnClickOnlineUsers : HomeUiEvent
    data object OnClickStartMatching : HomeUiEvent

    /**
     * Also saved to the backend as the profile's sexual preference, Both becoming BOTH.
     */
    data class UpdateGenderFilter(val genderFilter: FilterChoice) : HomeUiEvent
    /**
     * Cards reload once the new filter is stored.
     */
    data class UpdateCardsFlowGenderFilter(val genderFilter: CardFilter): HomeUiEvent

    /**
     * Inline only when typed as the wrapper; passed around as HomeUiEvent it is boxed.
     */
    @JvmInline
    value class DailyMatchRewardsWidget(val event: ReceiptEvent): HomeUiEvent
}
