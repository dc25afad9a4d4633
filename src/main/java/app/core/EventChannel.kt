/*
 * Hands each value passed to setValue to the callback given to process, using a MutableStateFlow
 * of AmountValue as a shared slot. The collector skips NoValue, runs the callback with a Trigger's
 * value, and then resets the slot with AmountValues.getEmpty().
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class EventChannel<T>(defaultValue: AmountValue = AmountValues.getEmpty()) : EventFlow<T> {

    private val state: MutableStateFlow<AmountValue> = MutableStateFlow(defaultValue)

    override suspend fun process(function: suspend (T) -> Unit) {
        state.collect(StateCollector(function, this))
    }

    /**
     * StateFlow keeps only its latest value, so several calls made before the collector runs may
     * deliver only the last one.
     */
    fun setValue(v: T) {
        state.update { AmountValues.wrap(v) }
    }

    private class StateCollector<T>(private val function: suspend (T) -> Unit, private val eventChannel: EventChannel<T>) : FlowCollector<AmountValue> {

        override suspend fun emit(value: AmountValue) {
            when (value) {
                is NoValue -> {
                }
                is Trigger -> {
                    @Suppress("UNCHECKED_CAST")
                    function.invoke(value.value as T)
                    // Reset to empty once the value has been handled, unless a newer value has arrived
                    eventChannel.state.compareAndSet(value, AmountValues.getEmpty())
                }
            }
        }
    }
}
