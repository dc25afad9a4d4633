/*
 * Draws a searching screen: a 104 dp circular badge with an icon, a text label below it, and three
 * white rings behind them that grow outward from the badge edge and fade, without end.
 * AnimatedCircleOutline drives one infinite 0-to-1 progress value. It passes that value to
 * drawCircleRings on every frame, which derives each ring's radius and alpha from it, with phases
 * staggered so the rings stay evenly spaced.
 */
package app.core

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

@Composable
private fun AnimatedCircleOutline(modifier: Modifier = Modifier) {
    // One linear 3700 ms pass per cycle, restarted from 0 by infiniteRepeatable.
    val infiniteTransition = rememberInfiniteTransition(label = "ripple")
    val progress by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 3700, easing = LinearEasing)
        ),
        label = "progress"
    )
    val density = LocalDensity.current
    val strokeWidth = 1.dp
    // Converted to pixels here because Stroke takes a pixel width; at density 2.0 this is 2 px.
    val strokeWidthPx = with(density) { strokeWidth.toPx() }

    Canvas(modifier = modifier.fillMaxSize()) {
        val initialRadius = 104.dp
        // On a 400 px wide, taller box the largest ring radius is 400 × 0.9 / 2 = 180 px.
        val maxRadiusPx = size.minDimension * 0.9f / 2f // 90% of available space
        // Half of 104 dp, so rings start at the edge of the 104 dp badge drawn in
        // MatchingProcessSearchAnimation.
        val minRadiusPx = initialRadius.toPx() / 2f

        drawCircleRings(
            ringCount = 3,
            minRadiusPx = minRadiusPx,
            maxRadiusPx = maxRadiusPx,
            minAlpha = 0.3f,
            maxAlpha = 0f,
            maxSweep = 360f,
            strokeWidth = strokeWidthPx,
            progress = progress
        )
    }
}

private fun DrawScope.drawCircleRings(
    ringCount: Int,
    minRadiusPx: Float,
    maxRadiusPx: Float,
    minAlpha: Float,
    maxAlpha: Float,
    maxSweep: Float,
    strokeWidth: Float,
    progress: Float
) {
    // Phase offset with wraparound: with 3 rings and progress 0.8, p is 0.8, 0.133 and 0.467 for
    // rings 0, 1 and 2.
    repeat(ringCount) { i ->
        val p = ((progress + (i.toFloat() / ringCount.toFloat())) % 1f)
        // Both lerp ends are equal in the first half, so alpha holds at minAlpha and then moves to
        // maxAlpha; at p = 0.8, zt = 0.6 and alpha = lerp(0.3, 0, 0.6) = 0.12.
        val alpha = if (p <= 0.5f) {
            val zt = p / 0.5f
            lerp(minAlpha, minAlpha, zt)
        } else {
            val zt = (p - 0.5f) / 0.5f
            lerp(minAlpha, maxAlpha, zt)
        }
        // Grows linearly with p, then jumps back to the inner radius when p wraps past 1.
        val radius = lerp(minRadiusPx, maxRadiusPx, p)
        // A 360 degree sweep draws a full circle, and offsetting the bounding square by the radius
        // keeps every ring on the draw area's centre.
        drawArc(
            color = Color.White.copy(alpha = alpha),
            startAngle = -90f,
            sweepAngle = maxSweep,
            useCenter = false,
            topLeft = Offset((size.width / 2f) - radius, (size.height / 2f) - radius),
            size = Size(radius * 2f, radius * 2f),
            style = Stroke(width = strokeWidth)
        )
    }
}

/**
 * Shows the resolved text centred, 56 dp below its slot, at least 100 dp wide, in the h1 style and
 * secondary font colour.
 */
@Composable
fun AnimatedSearchingText(
    stringResource: UiText,
    modifier: Modifier = Modifier,
    dotCount: Int = 4,
    durationMillis: Int = 1500,
    ) {
    val textStyle = AppTheme.typography.h1

    Text(
        text = stringResource.compose(),
        modifier = modifier
            .padding(top = 56.dp)
            .widthIn(min = 100.dp),
        color = AppTheme.colors.font.secondary,
        textAlign = TextAlign.Center,
        style = textStyle
    )
}

@Composable
fun MatchingProcessSearchAnimation(modifier: Modifier = Modifier) {
    var isRunning by remember { mutableStateOf(true) }

    val textResource = with(StringResourcesRToU) { Res.string.searching }
    // Applied in order: navigation bar inset and 102 dp bottom padding, the status bar inset, then
    // withTopPadding adds another navigation bar inset and 68 dp at the top.
    Box(
        modifier = modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .padding(bottom = 102.dp)
            .statusBarsPadding()
            .withTopPadding()
            .wrapContentHeight()
            .fillMaxWidth()
            .pointerInput(Unit) { isRunning = false },
        contentAlignment = Alignment.Center
    ) {
        // Animated background rings surrounding the avatar
        AnimatedCircleOutline()

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The spacer and the text column both have weight 1f, so they split the leftover
            // height equally and the badge sits midway in the Column.
            Spacer(Modifier.weight(1f))
            // The clip comes after the border so the icon stays inside the circle.
            Box(
                modifier = Modifier
                    .size(104.dp)
                    .border(1.dp, Color.White, CircleShape)
                    .clip(CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    imageVector = IconSet.getNavigationBarOnlineUsers(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                        .align(Alignment.Center)
                )
            }
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AnimatedSearchingText(ofResource(textResource))
            }
        }
    }
}

/**
 * Appends a navigation bar inset and 68 dp top padding after the receiver's existing modifiers.
 */
private fun Modifier.withTopPadding(): Modifier {
    return this
        .then(
            Modifier.navigationBarsPadding()
                .padding(top = 68.dp)
        )
}
