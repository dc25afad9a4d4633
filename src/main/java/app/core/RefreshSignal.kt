package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class RefreshSignal(
    defaultValue: CaptureEvent = StateHolders.getActiveState()
) : EventFlow<Unit> {
    private val mutableState = MutableStateFlow(defaultValue)

    private val state = mutableState.asStateFlow()

    /**
     * Collecting a StateFlow never completes, so this suspends until cancelled and never returns
     * normally.
     */
    override suspend fun process(function: suspend (Unit) -> Unit): Nothing =
        mutableState.collect(Collector(function, this))

    /**
     * Sets a TriggeredOutcome, so the collector runs the action once.
     */
    fun reset() = mutableState.update { StateHolders.getIdleState() }

    private class Collector(
        private val function: suspend (Unit) -> Unit,
        private val store: RefreshSignal
    ) : FlowCollector<CaptureEvent> {
        override suspend fun emit(value: CaptureEvent) = handle(value)

        // Runs the action for a triggered outcome, then puts the store back to its default state.
        private suspend fun handle(event: CaptureEvent) {
            when (event) {
                is TriggerOutcome.ConsumedOutcome -> return
                is TriggerOutcome.TriggeredOutcome -> {
                    function(Unit)
                    // Re-arming after the action means each TriggeredOutcome value runs the action
                    // once.
                    store.mutableState.emit(StateHolders.getActiveState())
                }
            }
        }
    }
}
