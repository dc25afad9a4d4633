/*
 * Builds, when invoked, a log message naming the renderer's layer.
 */
package app.core

internal class HardwareAccelerationMessage(private val renderer: CompositionEntry) : () -> String {
    override fun invoke(): String {
        return "Using hardware acceleration for rendering: ${renderer.layerName}"
    }
}
