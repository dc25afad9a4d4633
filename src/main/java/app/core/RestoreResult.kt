package app.core

/** How a restore of earlier store purchases ended ([CoinShopRepository2.restorePurchases]). */
sealed interface RestoreResult {
    data object Restored : RestoreResult

    data class Failed(val cause: String) : RestoreResult

    data object Cancelled : RestoreResult

    data object NetworkError : RestoreResult
}
