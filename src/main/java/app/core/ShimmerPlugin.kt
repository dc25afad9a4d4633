/*
 * Provides a placeholder image plugin that draws a ShimmerContainer with its FlashBase in the
 * given modifier, then returns itself as the plugin.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

data class ShimmerPlugin(
    val shimmer: FlashBase
) : ImagePlugin.PlaceholderPlugin {
    @Composable
    override fun compose(
        modifier: Modifier,
        imageOptions: ImageOptions,
        executor: (Modifier, ImageOptions, ImagePlugin) -> Unit
    ): ImagePlugin {
        ShimmerContainer(
            modifier = modifier,
            shimmer = shimmer
        )
        return this
    }
}
