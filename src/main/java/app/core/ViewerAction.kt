package app.core

/** Sheets the media viewer's view model asks its component to show or close. */
sealed interface ViewerAction {
    data object DismissAction : ViewerAction
    data object CoinShopAction : ViewerAction
    data class PremiumAction(val args: PremiumMessageBuyingArgs) : ViewerAction
}
