package app.core

import com.amplitude.core.events.BaseEvent
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Registry for managing plugins in the event tracking system.
 * Runs events through the registered plugins.
 */
class PluginRegistry(
    private val plugins: CopyOnWriteArrayList<AmplitudePlugin> = CopyOnWriteArrayList<AmplitudePlugin>()
) {
    /**
     * Adds a plugin to the registry.
     */
    fun addPlugin(plugin: AmplitudePlugin) {
        plugins.add(plugin)
    }
    
    /**
     * Iterates over all plugins and applies the given closure to each.
     */
    fun forEachPlugin(closure: (AmplitudePlugin) -> Unit) {
        // CopyOnWriteArrayList lets addPlugin run during a loop. The loop sees the list as it was
        // when the loop started.
        for (plugin in plugins) {
            closure(plugin)
        }
    }
    
    /**
     * Processes an event by applying it to all registered plugins in the pipeline.
     * Returns the final processed event or null if filtered out.
     */
    fun processEvent(event: BaseEvent): BaseEvent? {
        var processedEvent: BaseEvent? = event
        
        // Plugins run in the order they were added. Once any stage returns null, every later
        // plugin is skipped.
        for (plugin in plugins) {
            processedEvent?.let { evt ->
                processedEvent = when (plugin) {
                    is EventPipelinePlugin -> {
                        // Pipeline plugins do not change the event.
                        try {
                            plugin.handleEvent(evt)
                        } catch (_: Exception) {
                            // Ignore errors from pipeline plugins to keep the main flow intact.
                        }
                        // Continue with the original event for subsequent stages
                        evt
                    }

                    is EventEnricher -> {
                        // enrich runs only if process kept the event, and its result replaces the
                        // event.
                        val enrichedByProcess = plugin.process(evt)
                        enrichedByProcess?.let { plugin.enrich(it) }
                    }

                    else -> plugin.process(evt)
                }
            }
        }
        
        return processedEvent
    }
}
