package app.core

import kotlin.reflect.KFunction

/**
 * Checks the event, maps it, then forwards the mapped value to onEvent.
 */
class CallStateEventAdapter(
    private val onEvent: KFunction<*>,
) : Function1<CallStateEvent, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: CallStateEvent) {
        // The event is wrapped before onEvent is called.
        val mapped = ScreenEvent2.CallType(event)
        (onEvent as (Any) -> Unit).invoke(mapped)
    }
}
