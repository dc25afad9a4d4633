/*
 * Checks and maps each GiftEvent2 through LeaveEventMapper, then passes the result to onEvent,
 * cast to a one-argument function.
 */
package app.core

import kotlin.reflect.KFunction

class ParticipantEventAdapter(private val onEvent: KFunction<*>) : Function1<GiftEvent2, Unit> {
    override fun invoke(event: GiftEvent2) {
        @Suppress("UNCHECKED_CAST")
        (onEvent as (Any) -> Unit)(
            LeaveEventMapper.of(LeaveEventMapper.requireEvent(event)),
        )
    }
}
