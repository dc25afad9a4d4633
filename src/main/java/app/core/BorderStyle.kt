package app.core

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Highlight drawn over a placeholder (Modifier.placeholder): a brush and an alpha for each point
 * of an animation progress from 0 to 1. Shimmer is the one kind the app uses.
 */
interface BorderStyle {
    /**
     * Drives the progress; null leaves the highlight still at progress 0.
     */
    val animationSpec: InfiniteRepeatableSpec<Float>?

    fun createBrush(progress: Float, size: Size): Brush

    fun alphaAt(progress: Float): Float

    companion object
}

/**
 * A shimmer sweeping out from the top-left corner in highlightColor, brightest at
 * progressForMaxAlpha.
 */
fun BorderStyle.Companion.shimmer(
    highlightColor: Color,
    animationSpec: InfiniteRepeatableSpec<Float> = infiniteRepeatable(
        animation = tween(durationMillis = 1700, delayMillis = 200),
        repeatMode = RepeatMode.Restart,
    ),
    progressForMaxAlpha: Float = 0.6f,
): BorderStyle = Shimmer(highlightColor, animationSpec, progressForMaxAlpha)
