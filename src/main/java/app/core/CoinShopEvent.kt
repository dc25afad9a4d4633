package app.core

/** What the coin shop screen asks its view model ([CoinShopScreenViewModel.handleEvent]) to do. */
sealed interface CoinShopEvent {
    data class StartPurchase(val productId: String) : CoinShopEvent

    data object Close : CoinShopEvent

    data object Restore : CoinShopEvent

    data object Shown : CoinShopEvent

    data object ToggleSheet : CoinShopEvent
}
