package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class EventChannel(defaultValue: AmountValue = AmountValues.empty) : EventFlow {

    private val state: MutableStateFlow<AmountValue> = MutableStateFlow(defaultValue)

    override suspend fun process(function: suspend (Any) -> Unit) {
        // StateFlow collection never completes, so this suspends until cancelled.
        state.collect(StateCollector(function, this))
    }

    /**
     * StateFlow keeps only the latest value and skips one equal to the current, so rapid or
     * repeated sets before handling reach the handler once.
     */
    fun setValue(v: Any) {
        state.update { AmountValues.wrap(v) }
    }

    private class StateCollector(private val function: suspend (Any) -> Unit, private val eventChannel: EventChannel) : FlowCollector<AmountValue> {

        override suspend fun emit(value: AmountValue) {
            when (value) {
                is NoValue -> {
                }
                is CountedRewardState -> {
                    function.invoke(value.value)
                    // Reset to empty once the value has been handled
                    eventChannel.state.emit(AmountValues.empty)
                }
            }
        }
    }
}
