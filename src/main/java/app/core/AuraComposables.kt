/*
 * Darkens the top and bottom edges of the enclosing Box with two full-width black gradient bands.
 * MatchingProcessAura sets each band's height to a fixed dp plus the matching system bar inset and
 * passes it to AuraTop and AuraBottom, which differ only in alignment and gradient direction. All
 * three are BoxScope extensions because the bands place themselves with align.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun BoxScope.MatchingProcessAura() {
    val insets = WindowInsets.systemBars.asPaddingValues()
    // Распределяем влияние
    val topRange = 80.dp + insets.calculateTopPadding()
    // The top band gets the status bar inset and the bottom band the navigation bar inset, so a
    // 48dp navigation bar makes the bottom band 352dp tall.
    val bottomRange = 304.dp + insets.calculateBottomPadding()

    AuraTop(topRange)
    AuraBottom(bottomRange)
}

// Верхнее затемнение
@Composable
private fun BoxScope.AuraTop(height: Dp) {
    // The start point has an infinite y, which Compose resolves to the box height, so the band
    // fades from transparent at its lower edge to darkest at the very top.
    Box(
        modifier = Modifier
            .background(
                Brush.linearGradient(
                    colors = listOf(
                        Color.Transparent,
                        Color(0x66000000),
                        Color(0xA3000000)
                    ),
                    start = Offset(0f, Float.POSITIVE_INFINITY),
                    end = Offset.Zero
                )
            )
            .fillMaxWidth()
            .height(height)
            .align(Alignment.TopCenter)
    )
}

// Нижнее затемнение
@Composable
private fun BoxScope.AuraBottom(height: Dp) {
    // Start and end are swapped compared with AuraTop, which puts the darkest colour at the bottom
    // edge.
    Box(
        modifier = Modifier
            .background(
                Brush.linearGradient(
                    colors = listOf(
                        Color.Transparent,
                        Color(0x66000000),
                        Color(0xA3000000)
                    ),
                    start = Offset.Zero,
                    end = Offset(0f, Float.POSITIVE_INFINITY)
                )
            )
            .fillMaxWidth()
            .height(height)
            .align(Alignment.BottomCenter)
    )
}
