package app.core

/**
 * An [ElementBase] of the Plugin kind.
 */
class PluginEvent(id: Long, data: ElementData, timestamp: Long) : ElementBase(
    ElementKinds.Plugin.value(),
    id, data, timestamp,
)
