package app.core

import ai.lola.app.feature.beauty_filters.navigation.BeautyFiltersArgs
import ai.lola.app.feature.cards_flow.ui.crush.navigation.CardsFlowCrushArgs
import ai.lola.app.feature.coinshop.navigation.CoinShopArgs
import ai.lola.app.feature.coinshop.ui.get_coins.GetCoinsNavArgs

/**
 * One-off events HomeViewModel sends to HomeComponent: navigation out of the Home tab, and the
 * dialogs and sheets the component opens. Nested, so the navigation events do not clash with the
 * login flow's NavigationEvent.
 */
sealed interface HomeEvent {
    sealed interface NavigationEvent : HomeEvent {
        data object OnlineUsers : NavigationEvent
        data object MatchingProcess : NavigationEvent
        data object MyProfile : NavigationEvent
        data object CallHistory : NavigationEvent
        data object CreateAccount : NavigationEvent
        data class BeautyFilters(val args: BeautyFiltersArgs) : NavigationEvent
        data class CoinShop(val args: CoinShopArgs) : NavigationEvent
        data class CardsFlow(val args: CardsFlowCrushArgs) : NavigationEvent
    }

    /** A guest tried an action that needs an account. */
    data object CreateAccountEvent : HomeEvent

    /** A pending account tried an action that needs confirmation first. */
    data object ConfirmEvent : HomeEvent

    data class UpsellEvent(val insufficientCoinsData: InsufficientCoinsData) : HomeEvent
    data class GetCoinsRequest(val args: GetCoinsNavArgs) : HomeEvent
    data class PurchaseCompleted(val vipType: String) : HomeEvent
    data object GenderSheetEvent : HomeEvent
    data object VipPermissionEvent : HomeEvent
}
