/*
 * Exposes the call context's coroutine scope through two interfaces; both properties read it again
 * on each access.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class ScopeProvider(
    store: CallProcessStore
) : CallCoroutineOwner, CallScopeOwner {
    private val callContext = store.callContext

    override val coroutineScope: CoroutineScope
        get() = callContext.coroutineScope

    override val scope: CoroutineScope get() = coroutineScope
}
