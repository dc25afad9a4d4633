/*
 * Wraps a coroutine context, and each combine returns a new wrapper around the swapping context.
 * Before that, a DeferredDispatcher in the outgoing context may be switched off unconfined mode.
 */
package app.core

import kotlin.coroutines.CoroutineContext

internal class DispatcherContextSwapper(
    context: CoroutineContext
) : ForwardingCoroutineContext<DispatcherContextSwapper>(context) {

    override fun combine(
        from: ForwardingCoroutineContext<DispatcherContextSwapper>,
        swapping: CoroutineContext
    ): DispatcherContextSwapper {
        val fromDispatcher = DispatcherResolver.dispatcherOf(from)
        val swappingDispatcher = DispatcherResolver.dispatcherOf(swapping)
        // Only a DeferredDispatcher in the from context is touched, and only when the swapping
        // context resolves to a different dispatcher.
        if (fromDispatcher is DeferredDispatcher && fromDispatcher != swappingDispatcher) {
            fromDispatcher.setUnconfined(false)
        }
        return DispatcherContextSwapper(swapping)
    }
}
