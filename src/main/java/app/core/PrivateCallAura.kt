/*
 * Draws black gradient scrims along the top and bottom edges of the enclosing Box, each tall
 * enough to cover the system bar inset plus a fixed extra height. Every gradient spans exactly its
 * own box's height, converted from dp to pixels, so the fade begins and ends at the box edges. The
 * top scrim fades from opaque black downward to transparent, and the bottom one fades from
 * transparent to opaque black at the screen bottom.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.WindowInsets

/**
 * Bottom scrim: transparent along its top edge, fully black at the bottom of the parent.
 */
@Composable
private fun BoxScope.AuraBottom(height: Dp) {
    Box(
        Modifier
            .fillMaxWidth()
            .height(height)
            .background(
                brush = Brush.verticalGradient(
                    colorStops = *arrayOf(
                        0f to Color.Black.copy(alpha = 0f),
                        1f to Color.Black
                    ),
                    startY = 0f,
                    endY = dpToPx(height)
                )
            )
            .align(Alignment.BottomCenter)
    )
}
/**
 * Mirror of the bottom scrim: opaque black at the top of the parent, fading to transparent.
 */
@Composable
private fun BoxScope.AuraTop(height: Dp) {
    Box(
        Modifier
            .fillMaxWidth()
            .height(height)
            .background(
                brush = Brush.verticalGradient(
                    colorStops = *arrayOf(
                        0f to Color.Black,
                        1f to Color.Black.copy(alpha = 0f)
                    ),
                    startY = 0f,
                    endY = dpToPx(height)
                )
            )
            .align(Alignment.TopCenter)
    )
}
@Composable
fun BoxScope.PrivateCallsAura() {
    val safe = WindowInsets.systemBars.asPaddingValues()
    val density = LocalDensity.current
    // Example: a 24dp status bar inset gives a 164dp top scrim.
    AuraTop(safe.calculateTopPadding() + 140.dp)
    // The bottom fade extends 304dp above the navigation bar inset.
    AuraBottom(safe.calculateBottomPadding() + 304.dp)
}

/**
 * Gradient startY and endY are pixel coordinates, so the dp height is converted using the current
 * composition density.
 */
@Composable
private fun dpToPx(dp: Dp): Float = with(LocalDensity.current) { dp.toPx() }
