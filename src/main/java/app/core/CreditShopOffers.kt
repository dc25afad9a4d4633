/*
 * Holds three coin package lists, each empty by default.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.CoinPackageDomain

class CreditShopOffers(
    val primaryCreditShop: List<CoinPackageDomain> = emptyList(),
    val secondaryCreditShop: List<CoinPackageDomain> = emptyList(),
    val bestOffers: List<CoinPackageDomain> = emptyList(),
) {
    /**
     * Built once at construction in primary, secondary, best order; packages found in several
     * lists appear several times.
     */
    val allOffers: List<CoinPackageDomain> = primaryCreditShop + secondaryCreditShop + bestOffers
}
