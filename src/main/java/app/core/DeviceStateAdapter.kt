package app.core

import kotlin.reflect.KFunction

/**
 * Wraps each in-call timer event as ScreenEvent2.CallTimer, then forwards it to onEvent.
 */
class DeviceStateAdapter(
    private val onEvent: KFunction<*>,
) : Function1<DeviceStateEvent, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: DeviceStateEvent) {
        // The event is wrapped before onEvent is called.
        val mapped = ScreenEvent2.CallTimer(event)
        (onEvent as (Any) -> Unit).invoke(mapped)
    }
}
