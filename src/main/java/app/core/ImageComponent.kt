/*
 * Gives a composable a registry of image plugins that the block can set up.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun rememberImageComponent(
    block: @Composable (ImagePluginRegistry) -> Unit
): ImagePluginRegistry {
    val registry = ImagePluginRegistry(mutableListOf())
    val component = ImagePluginRegistry(registry.plugins.toMutableList())
    block(component)

    // The remember call keeps the registry from the first composition. Later compositions still
    // build a new registry and run the block on it, but they return the first one.
    return remember { component }
}
