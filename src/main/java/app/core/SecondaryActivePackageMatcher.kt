/*
 * Scans an optional package list for a superDeal or timerOffer entry with the configured product
 * id, returning true only when no such entry exists.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.CoinPackageDomain
import ai.lola.app.feature.coinshop.data.contract.model.PackageType
import arrow.core.Option
import arrow.core.Some

class SecondaryActivePackageMatcher(
    private val productId: String
) {
    // True once no superDeal or timerOffer package with this product id is present
    suspend operator fun invoke(packages: Option<List<CoinPackageDomain>>): Boolean {
        // An absent list (None) becomes empty, so any() finds nothing and the matcher returns
        // true.
        val pkgList = when (packages) {
            is Some -> packages.value
            else -> emptyList()
        }
        // Both conditions must hold for one package; a matching type on another product id, or
        // this id with another type, leaves the result true.
        val isAlreadySecondary = pkgList.any {
            it.type in listOf(PackageType.superDeal, PackageType.timerOffer) && it.productId == productId
        }
        return !isAlreadySecondary
    }
}
