/*
 * Serves lifecycle and navigation callers of the call. finishCall ends the call remotely without
 * navigation, dispatch and navigate both hand the route to the call context, and both scope
 * properties give its coroutine scope.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class CallRouteSink(
    store: CallProcessStore
) : CallLifecycleListener, NavigatorWithScope<Route>, CallEndHandler {
    private val callContext = store.callContext
    private val endLogic = store.endLogic

    override val coroutineScope: CoroutineScope
        get() = callContext.coroutineScope

    override val scope: CoroutineScope get() = coroutineScope

    override fun finishCall() {
        endLogic.remoteEndCall()
    }

    override fun dispatch(route: Route) {
        callContext.dispatch(route)
    }

    override fun navigate(target: Route) = dispatch(target)
}
