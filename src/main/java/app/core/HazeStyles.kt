package app.core

import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeDefaults
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint

/**
 * Constants for Haze style configuration.
 */
object HazeStyles {
    /**
     * Default blur radius for haze effect in dp.
     */
    val DEFAULT_RADIUS: Dp = 20.dp

    /**
     * Default shape for haze background.
     */
    val DEFAULT_SHAPE: BlurredEdgeTreatment = BlurredEdgeTreatment.Rectangle


    /**
     * Checks if haze effects are supported on the current platform.
     *
     * @return true if haze effects are supported, false otherwise
     */
    fun isSupported(): Boolean {
        // Delegates to Haze's blur default, so the answer depends on the platform running the app.
        return HazeDefaults.blurEnabled()
    }

    /**
     * Creates a HazeStyle with the specified parameters.
     *
     * @param color Background color with alpha for transparency
     * @param tint Haze tint overlay (defaults to color with alpha)
     * @param radius Blur radius for the haze effect
     * @param blurStrength Noise factor of the haze effect
     * @return Configured HazeStyle instance
     */
    fun createStyle(
        color: Color,
        tint: HazeTint = createTint(color),
        radius: Dp = DEFAULT_RADIUS,
        blurStrength: Float = 0.15f
    ): HazeStyle {
        // blurStrength feeds noiseFactor, not the blur radius; the blur amount is set only by
        // radius.
        return HazeStyle(
            backgroundColor = color,
            tint = tint,
            blurRadius = radius,
            noiseFactor = blurStrength
        )
    }

    /**
     * Creates a tint from the base color with its alpha scaled to 70%.
     * An unspecified color is used as is.
     */
    fun createTint(color: Color): HazeTint {
        val currentAlpha = color.alpha

        val alpha = 0.7f

        return HazeTint(
            if (color != Color.Unspecified) {
                // Scales the existing alpha rather than replacing it, e.g. a color at alpha 0.5
                // gives a tint at 0.35.
                color.copy(alpha = currentAlpha * alpha)
            } else {
                // Passed through unchanged so the tint stays Color.Unspecified instead of becoming
                // a scaled copy of it.
                color
            }
        )
    }
}
