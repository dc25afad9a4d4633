/*
 * Immutable coin shop screen state, with every field defaulted.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.CoinPackageDomain
import ai.lola.app.feature.coinshop.data.contract.model.VipPresentationState

data class CoinShopUiState(
    val inTab: Boolean = true,
    val balance: Int = 0,
    val primaryCreditShop: List<CoinPackageDomain> = emptyList(),
    val secondaryCreditShop: List<CoinPackageDomain> = emptyList(),
    val bestOffers: List<CoinPackageDomain> = emptyList(),
    val isLoading: Boolean = false,
    val testGroup: Boolean = false,
    val expandCreditShop: Boolean = false,
    val vipPresentationState: VipPresentationState? = null,
) {
    /**
     * Computed once per instance in the order primary, secondary, best, and duplicates are kept.
     * copy() recomputes it, and it takes no part in equals or hashCode.
     */
    val allOffers: List<CoinPackageDomain> = primaryCreditShop + secondaryCreditShop + bestOffers
}
