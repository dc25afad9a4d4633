/*
 * Runs the primary and secondary active-package observers at the same time, each in its own job in
 * the given scope. It suspends until both jobs have finished.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class LaunchAndJoinBlock(
    private val repository: CoinShopRepository2,
    private val text: String,
) {
    /**
     * Both jobs are launched before either is joined, so the two observers run concurrently rather
     * than one after the other.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        listOf(
            scope.launchPackageBlock(repository, PrimaryActivePackageObserver(repository, text)),
            scope.launchPackageBlock(repository, SecondaryActivePackageObserver(repository, text)),
        ).joinAll()
    }
}

/** Runs one package observer in a job of its own in this scope. */
internal fun CoroutineScope.launchPackageBlock(repository: CoinShopRepository2, observer: PrimaryActivePackageObserver): Job =
    launch { observer(this) }

/**
 * Same as the primary overload, but for the secondary observer type.
 */
internal fun CoroutineScope.launchPackageBlock(repository: CoinShopRepository2, observer: SecondaryActivePackageObserver): Job =
    launch { observer(this) }
