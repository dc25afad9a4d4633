/*
 * Shared lambdas for async image slots: an empty box content and a plugin setup that adds a
 * white-to-light-gray flash shimmer.
 */
package app.core

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val boxLambda: @Composable (BoxScope.() -> Unit) = { Unit }
val imageComponentLambda: @Composable (ImagePluginRegistry.() -> Unit) = {
    withPlugin(
        ShimmerPlugin(
            ShimmerStyle.Flash(
                Color.White,
                Color.LightGray
            )
        )
    )
}
