/*
 * Draws a looping ripple of concentric white circles and a tappable start-matching control.
 * AnimatedCircleOutline runs an endless 0-to-1 progress animation and passes its State to
 * drawRippleArcs, which reads the value inside the canvas draw block, so every frame recomputes
 * each arc's radius and alpha. The 104 dp base diameter equals the bordered circle in
 * MatchingStartButton, so when both share a centre the rings grow outward from that circle's edge.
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

@Composable
fun AnimatedCircleOutline(
        enabled: Boolean,
        modifier: Modifier = Modifier) {
    val infiniteTransition = rememberInfiniteTransition(label = "ripple")
    // Linear and restarting every 3700 ms; the jump from 1 back to 0 is not visible because each
    // arc's position is taken modulo 1 with a fixed offset.
    val progress = infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                    animation = tween(
                            durationMillis = 3700,
                            easing = LinearEasing
                    )
            ),
            label = "progress"
    )
    val density = LocalDensity.current
    // DrawScope works in pixels, so dp sizes are converted with the current density before
    // drawing.
    val strokeWidth = with(density) { 1.dp.toPx() }
    val baseSize = with(density) { 104.dp.toPx() }

    Canvas(modifier = modifier.fillMaxSize()) {
        drawRippleArcs(
                enabled = enabled,
                diameter = baseSize,
                countArcs = 3,
                alphaFrom = 0.3f,
                alphaTo = 0f,
                swipeAngle = 360f,
                strokeWidth = strokeWidth,
                progress = progress,
        )
    }
}

/**
 * Draws countArcs circles or arcs centred on the canvas, spaced evenly in phase so they follow
 * each other outward.
 */
fun DrawScope.drawRippleArcs(
        enabled: Boolean,
        diameter: Float,
        countArcs: Int,
        alphaFrom: Float,
        alphaTo: Float,
        swipeAngle: Float,
        strokeWidth: Float,
        progress: State<Float>,
) {
    // When disabled nothing is drawn, although the caller's transition keeps running.
    if (!enabled) return

    // Rings stop at 90% of half the shorter side, e.g. a 400 by 600 px canvas gives 180 px.
    val maxRadius = this.size.minDimension * 0.9f / 2f
    val baseRadius = diameter / 2f
    repeat(countArcs) { i ->
        val offset = i.toFloat() / countArcs
        // Phase offsets are i divided by countArcs, so 0, 1/3 and 2/3 for three arcs; with
        // progress 0.8 the third arc sits at (0.8 + 0.667) % 1 ≈ 0.467.
        val animatedPositionOfArc = (progress.value + offset) % 1f
        // Alpha holds at alphaFrom for the first half of the trip, since both lerp ends are equal,
        // then fades linearly to alphaTo; at position 0.75 with 0.3 and 0 this gives 0.15.
        val alpha = if (animatedPositionOfArc <= 0.5f) {
            lerp(alphaFrom, alphaFrom, animatedPositionOfArc / 0.5f)
        } else {
            lerp(alphaFrom, alphaTo, (animatedPositionOfArc - 0.5f) / 0.5f)
        }
        val radius = lerp(baseRadius, maxRadius, animatedPositionOfArc)

        // The bounding square is centred on the canvas, and a start angle of -90 degrees makes the
        // sweep begin at the top.
        drawArc(
                color = Color.White.copy(alpha = alpha),
                startAngle = -90f,
                sweepAngle = swipeAngle,
                useCenter = false,
                topLeft = Offset(size.width / 2f - radius, size.height / 2f - radius),
                size = Size(radius * 2, radius * 2),
                style = Stroke(width = strokeWidth)
        )
    }
}

@Composable
fun MatchingStartButton(
        modifier: Modifier = Modifier,
        startMatching: () -> Unit
) {
    // The whole column, including both spacers and the label, is the tap target for startMatching.
    Column(modifier
            .fillMaxWidth()
            .clickableSingle(
                    onClick = startMatching
            )
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {

        Spacer(Modifier.height(70.dp))
        Box(
                Modifier.size(104.dp)
                        .border(1.dp, Color.White, CircleShape)
                        .clip(CircleShape),
                contentAlignment = Alignment.Center
        ) {
            Image(
                    IconSet.navigationBarMatching,
                    null,
                    Modifier.size(48.dp).align(Alignment.Center)
            )
        }

        Spacer(Modifier.height(48.dp))
        Text(
                text = resolveText(ofResource(Res.string.startMatching)),
                color = AppTheme.colors.font.invert,
                style = AppTheme.typography.subtitle1.emphasized,
        )
    }
}

/**
 * Appends navigationBarPadding and then a further 68 dp of top padding after the receiver's own
 * modifiers.
 */
fun Modifier.addTopPadding() = this.then(Modifier.navigationBarPadding().padding(top = 68.dp))
