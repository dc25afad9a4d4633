package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The store side of the coin shop: store products queried by id, their localized price strings,
 * currency and numeric price, and a signal to query them again.
 */
interface CoinPurchaseManager {
    /** Localized store price per product id, for the products queried so far. */
    val priceStrings: StateFlow<Map<String, String>>

    /** Emits when the store products should be queried again. */
    val refreshTriggers: Flow<Unit>

    suspend fun queryProducts(productIds: List<String>)

    fun currencyCode(productId: String): String?

    fun storePrice(productId: String): Double?
}
