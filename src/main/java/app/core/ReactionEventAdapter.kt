/*
 * Checks and maps each ReactionEvent through PauseEventMapper, then passes the result to onEvent,
 * cast to a one-argument function.
 */
package app.core

import kotlin.reflect.KFunction

class ReactionEventAdapter(private val onEvent: KFunction<*>) : Function1<ReactionEvent, Unit> {
    override fun invoke(event: ReactionEvent) {
        @Suppress("UNCHECKED_CAST")
        (onEvent as (Any) -> Unit)(
            PauseEventMapper.of(PauseEventMapper.requireEvent(event)),
        )
    }
}
