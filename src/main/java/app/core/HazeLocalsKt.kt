package app.core

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import dev.chrisbanes.haze.HazeStyle

/**
 * Default HazeStyle used when no specific style is provided.
 */
val LocalHazeStyle = compositionLocalOf { defaultHazeStyle() }

/**
 * Returns the default HazeStyle with an unspecified background color.
 */
fun defaultHazeStyle(): HazeStyle {
    // An unspecified color leaves the tint unscaled. This style applies wherever no HazeStyle is
    // provided.
    return HazeStyles.createStyle(color = Color.Unspecified)
}
