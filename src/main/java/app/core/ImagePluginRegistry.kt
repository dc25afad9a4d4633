/*
 * Appends image plugins to a caller-supplied mutable list; addPlugin and the withPlugin extension
 * both return this registry for chaining.
 */
package app.core

class ImagePluginRegistry(val mutablePlugins: MutableList<ImagePlugin>) : ImagePluginSource {
    fun addPlugin(imagePlugin: ImagePlugin): ImagePluginRegistry {
        mutablePlugins.add(imagePlugin)
        return this
    }
    fun ImagePlugin.withPlugin() = addPlugin(this)
}
