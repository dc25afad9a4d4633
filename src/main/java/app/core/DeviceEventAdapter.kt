package app.core

import kotlin.reflect.KFunction

/**
 * Sends each DeviceEvent, as ScreenEvent2.PlainMessages, to a single-argument onEvent.
 */
class DeviceEventAdapter(private val onEvent: KFunction<*>) : Function1<DeviceEvent, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: DeviceEvent) {
        (onEvent as (Any) -> Unit)(ScreenEvent2.PlainMessages(event))
    }
}
