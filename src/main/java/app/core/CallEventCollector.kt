/*
 * Hands every collected call state to the view model's call event handler.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class CallEventCollector(private val viewModel: PrivateCallViewModel) : FlowCollector<CallState> {
    override suspend fun emit(value: CallState) = viewModel.handleCallEventAccess(value)
}
