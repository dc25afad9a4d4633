package app.core

import ai.lola.app.feature.coinshop.data.contract.model.CoinPackageDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The coin shop as its screens use it ([CoinShopRepository2] implements it). Kotlin form of
 * CoinShopRepository.java, whose Continuation methods suspend overrides can't implement.
 */
interface CoinShopRepository {
    /** The packages on sale; empty until the shop has loaded. */
    val coinPackages: StateFlow<List<CoinPackageDomain>>

    /** The timer offer's end (epoch millis), 0 while there is none. */
    fun observeSpecialOfferTimeRemaining(): StateFlow<Long>

    /** Keeps the discount last shown for a special offer. */
    fun updateSavePercent(productId: String, savePercent: Int?)

    /** Loads the shop; true once the package list is there. */
    suspend fun initialize(): Boolean

    suspend fun refreshPackages()

    /** Confirms the purchases still pending with the backend. */
    suspend fun syncPurchases()

    fun startSession()

    /** Buys [productId]; the statuses end with the backend's confirmation or an error. */
    fun startPurchase(productId: String, source: String): Flow<CoinsStatus>

    suspend fun restorePurchases(): RestoreResult

    /** The store's price text of [productId]. */
    fun localizedPrice(productId: String): String
}
