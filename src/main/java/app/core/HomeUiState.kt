/*
 * Holds one immutable UI state value with a default for every field, so a bare instance is the
 * starting state and changes go through copy.
 */
package app.core

/**
 * Starts with the reward widget hidden at amount 0, the page index at 1 rather than 0, and
 * connectivity assumed true.
 */
data class HomeUiState(
    val balance: Int = 0,
    val avatar: String = "",
    val userName: String = "",
    val isVideoEnabled: Boolean = true,
    val selectedGenderFilter: FilterChoice = FilterChoice.Women,
    val selectedCardsFlowGenderFilter: CardFilter = CardFilter.Everyone,
    val currentPageIndex: Int = 1,
    val cards: CardList = CardList(emptyList()),
    val beautyFiltersEnabled: Boolean = false,
    val hasMissedCallBadge: Boolean = false,
    val dailyMatchRewardsWidgetUiState: DailyMatchRewardsWidgetUIState = DailyMatchRewardsWidgetUIState(
        visible = false,
        amount = 0,
        amountUpdateValue = AmountValues.getEmpty()
    ),
    val showUpgradeShopLevelOffer: Boolean = false,
    val isConnected: Boolean = true,
    val showFilterChangedMessage: Boolean = false
)
