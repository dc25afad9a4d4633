/*
 * Runs the repository's purchase sync and suspends until it returns.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class ExecuteSuspendBlockLambda(
    private val repository: CoinShopRepository2
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.syncPurchases()
    }
}
