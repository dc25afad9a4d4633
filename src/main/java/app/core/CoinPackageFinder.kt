/*
 * Picks the package to feature: the first super-deal package in the list, otherwise the first
 * timer-offer package, or null when neither is present.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.CoinPackageDomain
import ai.lola.app.feature.coinshop.data.contract.model.PackageType

object CoinPackageFinder {
    fun pickFeaturedPackage(
        index: Int,
        packages: List<CoinPackageDomain>,
    ): CoinPackageDomain? {
        val superDeal = packages.find { it.type == PackageType.superDeal }
        val firstOffer = packages.find { it.type == PackageType.timerOffer }

        return superDeal ?: firstOffer
    }
}
