/*
 * Suspends the caller until the shared coins status flow emits a complete status; a SharedFlow
 * never completes, so this waits indefinitely otherwise.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first

class AwaitFirstReadyLambda(
    private val flow: SharedFlow<CoinsStatus>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val predicate = FirstReadyPredicateLambda()
        flow.first { predicate(it) }
    }
}
