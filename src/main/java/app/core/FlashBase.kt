/*
 * Holds colors and timing for a flash effect in a sealed hierarchy whose subclass Flash overrides
 * the base properties and adds optional width plus defaulted intensity, dropOff and tilt.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

sealed class FlashBase(
    open val baseColor: Color,
    open val highlightColor: Color,
    open val duration: Int
) {
    data class Flash(
        override val baseColor: Color,
        override val highlightColor: Color,
        val width: Dp? = null,
        val intensity: Float = 0f,
        val dropOff: Float = .5f,
        val tilt: Float = 20f,
        override val duration: Int = 650
    ): FlashBase(baseColor, highlightColor, duration)
}
