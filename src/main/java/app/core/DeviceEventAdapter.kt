/*
 * Checks and maps each DeviceEvent through ObserverEventMapper, then passes the result to onEvent
 * as its only argument.
 */
package app.core

import kotlin.reflect.KFunction

class DeviceEventAdapter(private val onEvent: KFunction<*>) : Function1<DeviceEvent, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: DeviceEvent) {
        (onEvent as (Any) -> Unit)(ObserverEventMapper.of(ObserverEventMapper.requireEvent(event)))
    }
}
