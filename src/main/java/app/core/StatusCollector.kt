package app.core

import kotlinx.coroutines.flow.FlowCollector

class StatusCollector(
    private val messageListener: MessageListener
) : FlowCollector<Map<CallId, CallState>> {
    override suspend fun emit(value: Map<CallId, CallState>) {
        return onStatesEmitted(value)
    }

    // Notifies the listener only when no entry is currently in a call.
    private suspend fun onStatesEmitted(value: Map<CallId, CallState>) {
        // An empty map also passes this check, so onStart fires when no calls are tracked at all.
        val emptyState = value.values.none { callState -> callState is CallState.InCall }
        if (emptyState) messageListener.onStart()
    }
}
