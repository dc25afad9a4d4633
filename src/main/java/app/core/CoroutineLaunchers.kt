/*
 * Starts a coroutine whose block runs at once on the caller's thread until its first suspension.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.launchUndispatched(
    block: suspend CoroutineScope.() -> Unit,
): Job {
    val dispatcher = DispatcherResolver.resolve(coroutineContext)

    // With no dispatcher, or with Unconfined, a plain Unconfined launch is used. Otherwise the
    // dispatcher is wrapped and launched from a new scope.
    return if (dispatcher == null || dispatcher == Dispatchers.Unconfined) {
        launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED, block)
    } else {
        CoroutineScope(DispatcherContextSwapper(coroutineContext))
            .launch(DeferredDispatcher(dispatcher), CoroutineStart.UNDISPATCHED, block)
    }
}
