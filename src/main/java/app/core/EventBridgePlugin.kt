/*
 * Before-type Amplitude plugin that forwards events carrying user properties to the instance's
 * router as identify stats; every event is returned unchanged.
 */
package app.core

internal class EventBridgePlugin : AmplitudePlugin {

    override val type: PluginType = PluginType.Before

    override lateinit var amplitude: Amplitude

    private lateinit var eventBridge: EventRouter

    override fun setup(amplitude: Amplitude) {
        super.setup(amplitude)
        // setup must run before processEvent, which reads this lateinit router.
        eventBridge = EventBridgeContainer.getInstance(amplitude.configuration.instanceName).store
    }

    override fun processEvent(event: BaseEvent): BaseEvent {
        if (event.userProperties == null) {
            return event
        }

        eventBridge.sendEvent(Channel2.IDENTIFY, StatsMapper.toStats(event))

        return event
    }
}
