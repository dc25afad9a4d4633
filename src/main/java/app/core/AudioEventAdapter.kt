package app.core

import kotlin.reflect.KFunction

/**
 * Sends each CallInputEvent, as ScreenEvent2.CallProcessInput, to a single-argument onEvent.
 */
class AudioEventAdapter(private val onEvent: KFunction<*>) : Function1<CallInputEvent, Unit> {
    override fun invoke(event: CallInputEvent) {
        @Suppress("UNCHECKED_CAST")
        (onEvent as (Any) -> Unit)(
            ScreenEvent2.CallProcessInput(event),
        )
    }
}
