/*
 * Acts as a destination plugin that ignores the normal process call. Instead it runs events
 * through its own timeline of attached plugins before delivering them.
 */
package app.core

abstract class EventPipelinePlugin : EventEnricher {
    private var amplitude: Amplitude? = null
    var enabled = true
    override val type: PluginType = PluginType.Destination
    private val timeline = Timeline()

    override fun setup(amplitude: Amplitude) {
        super.setup(amplitude)
        timeline.amplitude = amplitude
    }

    /**
     * Always returns null, so events reach delivery only through handleEvent.
     */
    final override fun process(event: BaseEvent): BaseEvent? = null

    override fun setAmplitude(amplitude: Amplitude) {
        this.amplitude = amplitude
    }

    open fun getAmplitude() = amplitude ?: throw UninitializedPropertyAccessException("amplitude")

    /**
     * setAmplitude must have run first, or getAmplitude throws.
     */
    fun attach(plugin: AmplitudePlugin) {
        plugin.setAmplitude(getAmplitude())
        timeline.add(plugin)
    }

    // Runs the event through the before and enrichment plugins, then delivers what is left.
    fun handleEvent(event: BaseEvent?): BaseEvent? {
        if (enabled) {
            val e0 = timeline.applyPlugins(PluginType.Before, event)
            val en = timeline.applyPlugins(PluginType.Enrichment, e0)
            // A null result from either stage drops the event.
            if (en != null) return deliver(en)
        }
        return null
    }
}
