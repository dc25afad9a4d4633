package app.core

/**
 * Subclasses supply only the message and warning callbacks; event handling is fixed here.
 */
abstract class ObservableBase : AmplitudePlugin {
    override val type: PluginType = PluginType.Observe

    // Observe-only plugin: events are never passed on.
    override fun execute(event: BaseEvent): BaseEvent? = null

    abstract fun onMessage(message: String)

    abstract fun onWarning(warning: String)
}
