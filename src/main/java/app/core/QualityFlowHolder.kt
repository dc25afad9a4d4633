/*
 * Re-exposes the store's qualityHolder flow and the call context's coroutine scope under further
 * interfaces. Both properties read through their holders on each access.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class QualityFlowHolder(
    store: CallProcessStore
) : CallQualitySource, CallQualityProvider, CallScopeOwner {
    private val qualityHolder = store.qualityHolder
    private val callContext = store.callContext

    override val qualityFlow: StateFlow<Boolean>
        get() = qualityHolder.qualityFlow

    override val coroutineScope: CoroutineScope
        get() = callContext.coroutineScope

    override val scope: CoroutineScope get() = coroutineScope
}
