/*
 * Forwards sendRoute and scope to the store's callContext, which is captured once at construction.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class RouteSink(store: ChatListStore) : RouteHost, CallContext<Route> {
    private val callContext: CallContext<Route> = store.callContext

    override fun sendRoute(route: Route) = callContext.sendRoute(route)

    override val scope: CoroutineScope
        get() = callContext.scope
}
