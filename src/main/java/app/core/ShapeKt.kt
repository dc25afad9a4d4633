/*
 * Supplies RoundedShapes to Compose through a static composition local. ProvideShape installs the
 * fixed set of corner sizes, and reading LocalShape outside it fails.
 */
package app.core

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

val LocalShape = staticCompositionLocalOf { defaultShape() }

/**
 * The default throws, so a missing ProvideShape shows up as an error on first read instead of
 * silently using default shapes.
 */
fun defaultShape(): RoundedShapes = error("No shape provided")

@Composable
fun ProvideShape(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalShape provides shape, content = content)
}

val shape: RoundedShapes
    @Composable
    get() =
        RoundedShapes(
            small = RoundedCornerShape(4.dp),
            medium = RoundedCornerShape(8.dp),
            large = RoundedCornerShape(12.dp),
            extraLarge = RoundedCornerShape(16.dp),
            huge = RoundedCornerShape(24.dp),
            circle = CircleShape,
        )
