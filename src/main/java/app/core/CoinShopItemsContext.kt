package app.core

import kotlinx.coroutines.flow.StateFlow

/**
 * The full coin shop split into its sections ([CoinShopViewModel] builds it); other shop screens
 * read the same layout through this type.
 */
interface CoinShopItemsContext {
    val shopState: StateFlow<CreditShopOffers>
}
