package app.core

/** What the mini coin shop sheet reports to [MiniShopViewModel.handleEvent]. */
sealed interface MiniCoinShopEvent {
    data class PurchaseRequested(val productId: String) : MiniCoinShopEvent
}
