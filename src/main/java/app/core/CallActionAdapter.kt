/*
 * Checks and maps each CallActionEvent through ChatEventMapper, then hands the result to onAction
 * as its only argument.
 */
package app.core

import kotlin.reflect.KFunction

class CallActionAdapter(private val onAction: KFunction<*>) : Function1<CallActionEvent, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: CallActionEvent) {
        (onAction as (Any) -> Unit)(ChatEventMapper.of(ChatEventMapper.requireEvent(event)))
    }
}
