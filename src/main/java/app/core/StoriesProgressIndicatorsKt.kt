/*
 * Draws a row of equal-width thin progress bars, one per segment, that fill in turn. A private
 * helper picks each bar's fill from its position relative to the current segment.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun StoriesProgressIndicators(
    modifier: Modifier = Modifier,
    totalSegments: Int,
    currentIndex: Int,
    animationProgress: Float
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.Top
    ) {
        // When totalSegments is zero or negative, the row stays empty.
        repeat(totalSegments) { index ->
            LinearProgressIndicator(
                progress = {
                    progressFraction(index, currentIndex, animationProgress)
                },
                modifier = Modifier
                    .weight(1f)
                    .height(2.dp),
                color = AppTheme.colors.brand.primary,
                trackColor = AppTheme.colors.optional.stroke,
                gapSize = (-1).dp,
                drawStopIndicator = {
                }
            )
        }
    }
}

/**
 * For example, with currentIndex 1 and animationProgress 0.4, the indices 0, 1 and 2 give 1, 0.4
 * and 0, and animationProgress passes through unclamped.
 */
private fun progressFraction(index: Int, currentIndex: Int, animationProgress: Float): Float {
    return when {
        index < currentIndex -> 1f
        index == currentIndex -> animationProgress
        else -> 0f
    }
}
