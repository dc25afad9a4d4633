/*
 * Implements DesiredGiftContext by sending every OpenAction from dispatch or navigate to the call
 * context. Its coroutine scope is read from the call context on each access.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class RouteSinkB(
    store: CallProcessStore
) : DesiredGiftContext, NavigatorWithScope<OpenAction> {
    private val callContext = store.callContext

    override val coroutineScope: CoroutineScope
        get() = callContext.coroutineScope

    override val scope: CoroutineScope get() = coroutineScope

    override fun dispatch(route: OpenAction) {
        callContext.dispatch(route)
    }

    override fun navigate(target: OpenAction) = dispatch(target)
}
