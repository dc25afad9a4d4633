package app.core

/** What the mini coin shop's view model tells its sheet ([MiniCoinShopBottomSheetComponent]). */
sealed interface PurchaseEvent {
    data object Dismissed : PurchaseEvent
    data class PurchaseSucceeded(val productId: String) : PurchaseEvent
}
