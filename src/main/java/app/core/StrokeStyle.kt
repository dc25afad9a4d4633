/*
 * Mutable holder pairing a draw style with a color and width.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawStyle

class StrokeStyle(
    var style: DrawStyle,
    var color: Color = Color.Transparent,
    var width: Float = 1f
)
