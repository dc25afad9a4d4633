/*
 * Checks each DeviceStateEvent with DeviceEventMapper.requireEvent, then maps the original event
 * and passes that value to onEvent.
 */
package app.core

import kotlin.reflect.KFunction

class DeviceStateAdapter(
    private val onEvent: KFunction<*>,
) : Function1<DeviceStateEvent, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: DeviceStateEvent) {
        DeviceEventMapper.requireEvent(event)
        (onEvent as (Any) -> Unit).invoke(DeviceEventMapper.of(event))
    }
}
