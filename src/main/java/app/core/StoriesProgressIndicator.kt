/*
 * Draws story progress as 2dp linear bars in the brand and stroke colors. The single bar shows one
 * fraction; the row draws one equally wide segment per story key. Segments before the current
 * index are full, the segment whose key equals the current key shows the live progress, and the
 * rest stay empty.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun StoriesProgressIndicator(
    modifier: Modifier = Modifier,
    progress: Float
) {
    // The progress lambda is read when the bar draws; the empty drawStopIndicator draws no end
    // marker.
    LinearProgressIndicator(
        progress = { progress },
        modifier = modifier
            .fillMaxWidth()
            .height(2.dp),
        color = AppTheme.colors.brand.primary,
        trackColor = AppTheme.colors.optional.stroke,
        gapSize = (-1).dp,
        drawStopIndicator = {}
    )
}

@Composable
fun StoriesProgressIndicatorRow(
    modifier: Modifier = Modifier,
    storyKeys: List<Any>,
    currentStoryKey: Any?,
    currentIndex: Int,
    currentProgress: Float
) {
    // Example: keys [a, b, c], currentIndex 1, currentStoryKey b, progress 0.4 give 1, 0.4, 0. The
    // index test runs first, so an earlier segment is full even if its key matches. A null or
    // unmatched current key leaves the current segment at 0.
    fun segmentProgress(index: Int, storyKey: Any): Float = when {
        index < currentIndex -> 1f
        storyKey == currentStoryKey -> currentProgress
        else -> 0f
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) splits the row width equally among segments; an empty key list draws no bars.
        storyKeys.forEachIndexed { index, storyKey ->
            LinearProgressIndicator(
                progress = { segmentProgress(index, storyKey) },
                modifier = Modifier
                    .weight(1f)
                    .height(2.dp),
                color = AppTheme.colors.brand.primary,
                trackColor = AppTheme.colors.optional.stroke,
                gapSize = (-1).dp,
                drawStopIndicator = {},
            )
        }
    }
}
