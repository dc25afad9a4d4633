/*
 * Forwards OpenAction routes to the call context, with navigate and dispatch doing the same. Both
 * scope properties return the call context's coroutine scope.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class CallRouteForwarder(
    store: CallProcessStore
) : NavigatorWithScope<OpenAction>, ContentMarker<OpenAction> {
    private val callContext = store.callContext

    override val coroutineScope: CoroutineScope
        get() = callContext.coroutineScope

    override val scope: CoroutineScope get() = coroutineScope

    override fun dispatch(route: OpenAction) {
        callContext.dispatch(route)
    }

    override fun navigate(target: OpenAction) = dispatch(target)
}
