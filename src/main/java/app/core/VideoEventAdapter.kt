/*
 * Checks and maps each VideoEvent through KeypadEventMapper, then passes the result to onEvent as
 * its only argument.
 */
package app.core

import kotlin.reflect.KFunction

class VideoEventAdapter(private val onEvent: KFunction<*>) : Function1<VideoEvent, Unit> {
    override fun invoke(event: VideoEvent) {
        @Suppress("UNCHECKED_CAST")
        (onEvent as (Any) -> Unit)(KeypadEventMapper.of(KeypadEventMapper.requireEvent(event)))
    }
}
