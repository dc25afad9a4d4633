/*
 * Checks and maps each MuteEvent through AcceptEventMapper, then passes the result to onEvent,
 * cast to a one-argument function.
 */
package app.core

import kotlin.reflect.KFunction

class MuteEventAdapter(private val onEvent: KFunction<*>) : Function1<MuteEvent, Unit> {
    override fun invoke(event: MuteEvent) {
        @Suppress("UNCHECKED_CAST")
        (onEvent as (Any) -> Unit)(
            AcceptEventMapper.of(AcceptEventMapper.requireEvent(event)),
        )
    }
}
