package app.core

import androidx.compose.ui.graphics.Color

fun Color.boostAlpha(alpha: Float): Color {
    // For example, alpha 0.5 boosted by 36 gives 0.5 × 1.5 = 0.75. The result is capped at 1.
    val boosted = (this.alpha * (1f + alpha / 72f)).coerceAtMost(1f)
    return copy(alpha = boosted)
}

fun dev.chrisbanes.haze.f.boostForFallback(alpha: Float): dev.chrisbanes.haze.f {
    // NaN stands for an unspecified value and falls back to the default radius
    return if (e() != null) this
    else dev.chrisbanes.haze.f.c(
        this,
        f().boostAlpha(if (alpha.isNaN()) HazeStyles.DEFAULT_RADIUS.value else alpha),
        0,
        null,
        6,
        null
    )
}
