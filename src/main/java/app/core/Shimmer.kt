/*
 * Defines a border style that draws a radial highlight spreading out from the top-left corner as
 * animation progress grows. The highlight is transparent at the centre and the rim and fully
 * coloured in the middle ring. Its alpha rises to a peak and then falls away.
 */
package app.core

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.util.lerp

internal data class Shimmer(
    private val highlightColor: Color,
    override val animationSpec: InfiniteRepeatableSpec<Float>,
    private val progressForMaxAlpha: Float,
) : BorderStyle {
    /**
     * The radius reaches twice the longer side at progress 1, for example 200 for a 100x50 size.
     * The 0.01 floor keeps the radius positive at progress 0.
     */
    override fun createBrush(progress: Float, size: Size): Brush = Brush.radialGradient(
        colors = listOf(
            highlightColor.copy(alpha = 0f),
            highlightColor,
            highlightColor.copy(alpha = 0f)
        ),
        center = Offset(0f, 0f), // top left
        radius = (maxOf(size.width, size.height) * progress * 2).coerceAtLeast(0.01f)
    )

    // Fades in until progressForMaxAlpha, then fades out again.
    override fun alphaAt(progress: Float): Float =
        if (progress <= progressForMaxAlpha) {
            // progressForMaxAlpha must be above 0 for this division. For example, with a peak of
            // 0.4, progress 0.2 gives alpha 0.5.
            lerp(0f, 1f, progress / progressForMaxAlpha)
        } else {
            // The span after the peak is rescaled to 0..1 and needs a peak below 1. For example,
            // progress 0.7 with a peak of 0.4 gives alpha 0.5.
            lerp(1f, 0f, (progress - progressForMaxAlpha) / (1f - progressForMaxAlpha))
        }
}
