package app.core

import ai.lola.app.feature.coinshop.data.contract.model.CoinPackageDomain
import arrow.core.Option
import kotlinx.coroutines.flow.StateFlow

/**
 * The coin-shop packages for the full and the mini shop, the buying-in-progress marks and the
 * registration special offer. Implemented by [PurchaseManager].
 */
interface CoinshopPackagesRepository {
    fun observeState(): StateFlow<Option<List<CoinPackageDomain>>>

    fun miniShopPackages(): StateFlow<Option<List<CoinPackageDomain>>>

    /** The full shop's packages and the mini shop's, as the offer observers name them. */
    val primaryActive: StateFlow<Option<List<CoinPackageDomain>>> get() = observeState()

    val secondaryActive: StateFlow<Option<List<CoinPackageDomain>>> get() = miniShopPackages()

    fun markBuyingInProgress(packageId: String)

    fun clearBuyingInProgress(packageId: String)

    fun refreshProducts()

    suspend fun getRegistrationSpecialOffer(): CoinPackageDomain?
}
