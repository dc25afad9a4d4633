/*
 * Border style drawing one solid colour whose alpha follows the animation progress.
 */
package app.core

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

data class FadeHighlightStyle(
    val highlightColor: Color,
    override val animationSpec: InfiniteRepeatableSpec<Float>
) : BorderStyle {
    /**
     * Alpha equals progress, so 0.25f gives 25% opacity.
     */
    override fun alphaAt(progress: Float) = progress
    /**
     * Built once, so createBrush ignores progress and size and returns this same brush.
     */
    val brush = SolidColor(highlightColor)
    override fun createBrush(progress: Float, size: Size): Brush = brush
    fun createInfiniteSpec() = animationSpec
    override fun toString() = "Fade(highlightColor=$highlightColor, animationSpec=$animationSpec)"
}
