/*
 * Checks each AudioEvent with BackEventMapper, maps it, and passes the mapped value to onEvent,
 * cast to a one-argument function.
 */
package app.core

import kotlin.reflect.KFunction

class AudioEventAdapter(private val onEvent: KFunction<*>) : Function1<AudioEvent, Unit> {
    override fun invoke(event: AudioEvent) {
        @Suppress("UNCHECKED_CAST")
        (onEvent as (Any) -> Unit)(
            BackEventMapper.of(BackEventMapper.requireEvent(event)),
        )
    }
}
