/*
 * Draws a shimmer placeholder that fills a box carrying the given modifier. FlashBase.Flash gets
 * the configurable ShimmerPlaceholder, and any other FlashBase gets a placeholder modifier with an
 * animated shimmer brush.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ShimmerContainer(
    modifier: Modifier,
    shimmer: FlashBase,
) {
    Box(modifier = modifier) {
        when (shimmer) {
            is FlashBase.Flash -> {
                // Flash carries width, intensity, drop-off and tilt, which are passed through
                // unchanged.
                ShimmerPlaceholder(
                    modifier = Modifier.matchParentSize(),
                    baseColor = shimmer.baseColor,
                    highlightColor = shimmer.highlightColor,
                    shimmerWidth = shimmer.width,
                    intensity = shimmer.intensity,
                    dropOff = shimmer.dropOff,
                    tilt = shimmer.tilt,
                    duration = shimmer.duration,
                )
            }


            else -> {
                // Other variants use only base color, highlight color and duration, and fill =
                // true covers the whole box.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .placeholder(
                            fill = true,
                            color = shimmer.baseColor,
                            animatedBrush = AnimatedBrush.shimmer(
                                highlightColor = shimmer.highlightColor,
                                duration = shimmer.duration,
                            ),
                        )
                )
            }
        }
    }
}
