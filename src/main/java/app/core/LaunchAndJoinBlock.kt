package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll

class LaunchAndJoinBlock(
    private val repository: CoinShopRepository2,
    private val text: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Both observers start concurrently in the given scope, and invoke returns only after both
        // jobs finish.
        listOf(
            scope.launchPackageBlock(repository, PrimaryActivePackageObserver(repository, text)),
            scope.launchPackageBlock(repository, SecondaryActivePackageObserver(repository, text)),
        ).joinAll()
    }
}
