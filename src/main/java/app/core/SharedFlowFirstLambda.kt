/*
 * Suspends until source.events() emits once, returns that event and stops collecting.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SharedFlowFirstLambda(
    private val source: CallEventSource2
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return source.events().first()
    }
}
