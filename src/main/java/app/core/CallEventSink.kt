/*
 * Bridges three listener interfaces to the store's call context and end logic. Both scope
 * properties give the call context's coroutine scope, and reportCallEnd passes its arguments
 * unchanged to endCall.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class CallEventSink(
    store: CallProcessStore
) : CallFeatureHandler, CallScopeOwner, CallFeatureListener {
    private val callContext = store.callContext
    private val endLogic = store.endLogic

    override val coroutineScope: CoroutineScope
        get() = callContext.coroutineScope

    override val scope: CoroutineScope get() = coroutineScope

    override fun reportCallEnd(
        tag: String,
        reason: EndCallReason,
        clientReasonKey: ClientReasonKey
    ) {
        endLogic.endCall(tag, reason, clientReasonKey)
    }
}
