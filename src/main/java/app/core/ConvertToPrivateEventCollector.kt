/*
 * Handles convert-to-private events for the current call. An accepted conversion hides the prompt
 * state and clears its in-flight flag. A declined one clears in-flight, reports "declined" and
 * dismisses the prompt, and the ConvertToPrivate variant changes nothing.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ConvertToPrivateEventCollector(
    private val store: CallProcessStore
) : FlowCollector<ConvertToPrivateEvent?> {
    override suspend fun emit(value: ConvertToPrivateEvent?) {
        val it = value
        // A null value carries no event and ends handling at once.
        if (it == null) return
        // Compares through CallId.valuesEqual, so events that belong to any other call are
        // ignored.
        if (!CallId.valuesEqual(it.callId, store.callId.value)) return
        when (it) {
            is ConvertToPrivateEvent.ConversionAccepted -> {
                store.logger.d {
                    "ConvertToPrivate (video): Accepted — awaiting convertReady for seamless swap (newCallId=${
                        CallId.toStringImpl(
                            it.newCallId
                        )
                    })"
                }
                // Accepting only changes local state: visible and inFlight are both reset, and no
                // result is reported from here.
                store.convertState.update { current ->
                    current.copy(
                        visible = false,
                        inFlight = false
                    )
                }
            }

            is ConvertToPrivateEvent.ConversionDeclined -> {
                store.logger.d { "ConvertToPrivate (video): Declined (reason=${it.reason})" }
                // Only inFlight is cleared, and visible keeps its current value in this state
                // update.
                store.convertState.update { current -> current.copy(inFlight = false) }
                store.reportConvertResult("declined")
                store.convertPrompt.dismiss()
            }

            is ConvertToPrivateEvent.ConvertToPrivate -> {
            }
        }
    }
}
