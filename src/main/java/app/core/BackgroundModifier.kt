/*
 * Turns a stored background description into a Compose modifier painted inside a shape the caller
 * supplies.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

internal sealed interface BackgroundModifier {
    /**
     * The shape comes in at call time, so one value can paint differently shaped surfaces.
     */
    fun toModifier(shape: Shape): Modifier

    @JvmInline
    value class Brush(val value: androidx.compose.ui.graphics.Brush) : BackgroundModifier {
        override fun toModifier(shape: Shape): Modifier {
            return Modifier.background(value, shape)
        }
    }
}
