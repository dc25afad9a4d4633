/*
 * Suspends until the repository's primaryActive state holds no superDeal or timerOffer package for
 * the given product id, or is None.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class PrimaryActivePackageObserver(
    private val repository: CoinShopRepository2,
    private val productId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val predicate = PrimaryActivePackageMatcher(productId)
        repository.shopState.primaryActive.first { predicate(it) }
    }
}
