/*
 * Suspends until the repository's secondaryActive state holds no superDeal or timerOffer package
 * for the given product id, or is None.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SecondaryActivePackageObserver(
    private val repository: CoinShopRepository2,
    private val productId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val predicate = SecondaryActivePackageMatcher(productId)
        repository.shopState.secondaryActive.first { predicate(it) }
    }
}
