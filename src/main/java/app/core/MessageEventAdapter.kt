/*
 * Checks each MessageEvent with MicEventMapper.requireEvent, then maps the original event and
 * passes that value to onEvent.
 */
package app.core

import kotlin.reflect.KFunction

class MessageEventAdapter(private val onEvent: KFunction<*>) : Function1<MessageEvent, Unit> {
    override fun invoke(event: MessageEvent) {
        MicEventMapper.requireEvent(event)
        @Suppress("UNCHECKED_CAST")
        (onEvent as (Any) -> Unit)(MicEventMapper.of(event))
    }
}
