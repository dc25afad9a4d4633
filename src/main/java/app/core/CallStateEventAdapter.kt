/*
 * Checks each CallStateEvent with ModelEventMapper.requireEvent first, then maps the original
 * event and passes that value to onEvent.
 */
package app.core

import kotlin.reflect.KFunction

class CallStateEventAdapter(
    private val onEvent: KFunction<*>,
) : Function1<CallStateEvent, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: CallStateEvent) {
        ModelEventMapper.requireEvent(event)
        (onEvent as (Any) -> Unit).invoke(ModelEventMapper.of(event))
    }
}
