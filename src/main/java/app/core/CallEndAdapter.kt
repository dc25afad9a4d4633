package app.core

import kotlin.reflect.KFunction

/**
 * Sends each CallEndEvent2 through ReconnectEventMapper to a single-argument onEvent.
 */
class CallEndAdapter(private val onEvent: KFunction<*>) : Function1<CallEndEvent2, Unit> {
    override fun invoke(event: CallEndEvent2) {
        @Suppress("UNCHECKED_CAST")
        (onEvent as (Any) -> Unit)(
            ReconnectEventMapper.of(ReconnectEventMapper.requireEvent(event)),
        )
    }
}
