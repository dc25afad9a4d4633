/*
 * Maps a coin package to its shop OfferType from its coin count and package type; the exact coin
 * amounts are checked before the generic type cases, and any unmatched type falls to Other.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.CoinPackageDomain
import ai.lola.app.feature.coinshop.data.contract.model.PackageType
import ai.lola.app.feature.coinshop.ui.get_coins.OfferType

object OfferTypeMapper {

    fun offerTypeOf(coinPackage: CoinPackageDomain): OfferType = when {
        coinPackage.coins == 300 && coinPackage.type == PackageType.superDeal -> OfferType.Coins300
        coinPackage.coins == 1300 && coinPackage.type == PackageType.superDeal -> OfferType.Coins1300
        coinPackage.coins == 2550 && coinPackage.type == PackageType.superDeal -> OfferType.Coins2550
        coinPackage.coins == 1200 && coinPackage.type == PackageType.timerOffer -> OfferType.Coins1200Limited
        // Reached only when no exact coin amount matched, so a 500-coin superDeal becomes
        // SuperDeal.
        coinPackage.type == PackageType.superDeal -> OfferType.SuperDeal
        coinPackage.type == PackageType.offer -> OfferType.LimitedOffer
        coinPackage.type == PackageType.timerOffer -> OfferType.TimerOffer
        else -> OfferType.Other
    }
}
