/*
 * Gives CallGiftContext users OpenAction navigation, with dispatch and navigate both forwarding to
 * the call context. Its scope always comes from that same context.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class RouteSinkD(
    store: CallProcessStore
) : CallGiftContext, NavigatorWithScope<OpenAction> {
    private val callContext = store.callContext

    override val coroutineScope: CoroutineScope
        get() = callContext.coroutineScope

    override val scope: CoroutineScope get() = coroutineScope

    override fun dispatch(route: OpenAction) {
        callContext.dispatch(route)
    }

    override fun navigate(target: OpenAction) = dispatch(target)
}
