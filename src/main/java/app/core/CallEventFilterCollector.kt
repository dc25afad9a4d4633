package app.core

import kotlinx.coroutines.flow.FlowCollector

class CallEventFilterCollector(private val collector: FlowCollector<CallState>, private val viewModel: PrivateCallViewModel) : FlowCollector<CallState> {
    override suspend fun emit(value: CallState) {
        // The id is read once here, so the decision uses a single value.
        val currentCallId = viewModel.getCurrentCallIdAccess()
        // With no tracked call every event passes; otherwise only events of the current call or matching isVariantC
        val shouldProcess = currentCallId?.let { id -> value.callId == id || isVariantC(value) } ?: true
        val logger = viewModel.logger
        val tag = logger.tag
        if (logger.config.minLevel <= LogLevel.Debug) {
            // The id is read again for the log, so it can differ from the one behind
            // shouldProcess.
            logger.log(LogLevel.Debug, tag, null, "Call event received: $value\nCurrent call state: ${viewModel.getCallState()}\nCurrent callId: ${viewModel.getCurrentCallIdAccess()?.toString() ?: "null"}\nShould process: $shouldProcess")
        }
        if (shouldProcess) {
            collector.emit(value)
        }
    }
}

/**
 * An incoming call passes whatever its id: it is always another call than the one rung out, and
 * the view model's own check (shouldProcessIncomingCall) handles it.
 */
private fun isVariantC(value: CallState): Boolean = value is CallState.Incoming
