/*
 * Backs AppContext with the call context: every OpenAction from dispatch or navigate is forwarded
 * there, and both scopes come from it too.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class RouteSinkE(
    store: CallProcessStore
) : AppContext, NavigatorWithScope<OpenAction> {
    private val callContext = store.callContext

    override val coroutineScope: CoroutineScope
        get() = callContext.coroutineScope

    override val scope: CoroutineScope get() = coroutineScope

    override fun dispatch(route: OpenAction) {
        callContext.dispatch(route)
    }

    override fun navigate(target: OpenAction) = dispatch(target)
}
