package app.core

import kotlinx.coroutines.CoroutineScope

class RouteSinkC(
    store: CallProcessStore
) : CallRouteListener, RouteDispatcher2<Route> {
    private val callContext = store.callContext

    override val coroutineScope: CoroutineScope
        get() = callContext.coroutineScope

    /**
     * Routes are forwarded to callContext without any handling of their own.
     */
    override fun dispatch(route: Route) {
        callContext.dispatch(route)
    }
}
