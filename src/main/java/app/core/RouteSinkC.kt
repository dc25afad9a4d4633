/*
 * Serves CallRouteListener callers: dispatch and navigate both pass the OpenAction straight to the
 * call context. Both scope properties resolve to that context's coroutine scope.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class RouteSinkC(
    store: CallProcessStore
) : CallRouteListener<OpenAction>, NavigatorWithScope<OpenAction> {
    private val callContext = store.callContext

    override val coroutineScope: CoroutineScope
        get() = callContext.coroutineScope

    override val scope: CoroutineScope get() = coroutineScope

    override fun dispatch(route: OpenAction) {
        callContext.dispatch(route)
    }

    override fun navigate(target: OpenAction) = dispatch(target)
}
