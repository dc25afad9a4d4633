/*
 * Each event passes through this Before-type plugin, which copies map-valued entries from the
 * event's I0() map into the store of an AnalyticsConnector. setup must run before execute because
 * it assigns the lateinit connector, and execute would throw without it. The connector instance is
 * looked up by a name taken from the Amplitude object passed to setup. The event is always
 * returned unchanged, so later plugins see the same data.
 */
package app.core

class AmplitudeIdentifyPlugin : AmplitudePlugin {
    override val type: AmplitudePlugin.PluginType = AmplitudePlugin.PluginType.Before
    override lateinit var amplitude: Amplitude
    private lateinit var connector: AnalyticsConnector

    override fun setup(amplitude: Amplitude) {
        super.setup(amplitude)
        val instanceName = amplitude.l().l()
        connector = AnalyticsConnector.Companion.getInstance(instanceName)
        // Incoming bridge events are not handled; any delivered event is rejected.
        connector.getBus().setReceiver { _ ->
            throw NullPointerException()
        }
    }

    override fun execute(publicEvent: BaseEvent): BaseEvent {
        val userProperties = publicEvent.I0()
        // Properties are forwarded only when the map is non-null and non-empty and F0() is not
        // "$exposure".
        if (userProperties != null && userProperties.isNotEmpty() && publicEvent.F0() != "\$exposure") {
            val targetIdentify = HashMap<String, Map<*, *>>()
            for (entry in userProperties.entries) {
                val key = entry.key as String
                val property = entry.value
                // Only map-valued properties are copied, so for {"a": {...}, "b": 1} only "a"
                // reaches the store.
                if (property is Map<*, *>) {
                    try {
                        targetIdentify[key] = property
                    } catch (e: ClassCastException) {
                    }
                }
            }
            // All collected entries go out in one edit and commit, even when none of the values
            // was a map and the batch is empty.
            connector.getStore().edit().updateProperties(targetIdentify).commit()
        }
        return publicEvent
    }

    companion object
}
