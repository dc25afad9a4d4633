package app.core

/**
 * Sealed, so a `when` over these events must cover every subtype; adding one breaks non-exhaustive
 * handlers at compile time.
 */
sealed interface UiEvent5 {
    // === Actions ===
    data object OnClickMyProfile : UiEvent5
    data class OnCardEvent(val event: CardAction) : UiEvent5
    data object OnToggleGenderFilter : UiEvent5
    data object OnToggleVideo : UiEvent5

    data object OnClickBalance : UiEvent5

    data object AcceptedPayAttention : UiEvent5

    data object OnClickBeautyFilters : UiEvent5

    data object TriggerGuestModeModal : UiEvent5

    data object OnClickMatchingRules : UiEvent5

    data object OnClickDailyMatchRewardsInfo: UiEvent5

    data object ClickCreateAccount: UiEvent5

    data object OnTogglePage : UiEvent5
    data object OnClickCallHistory : UiEvent5
    data object OnClickOnlineUsers : UiEvent5
    data object OnClickStartMatching : UiEvent5

    data class UpdateGenderFilter(val genderFilter: FilterChoice) : UiEvent5
    data class UpdateCardsFlowGenderFilter(val genderFilter: CardFilter): UiEvent5

    /**
     * Inline only when typed as the wrapper; passed around as UiEvent5 it is boxed.
     */
    @JvmInline
    value class DailyMatchRewardsWidget(val event: ReceiptEvent): UiEvent5
}
