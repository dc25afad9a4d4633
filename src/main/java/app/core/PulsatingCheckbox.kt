/*
 * Draws a round checkbox as a Compose composable that, while unchecked, repeats an expanding,
 * fading ring around itself to draw attention. One infinite transition drives pulseProgress
 * linearly from 0 to 1 over each cycle, and the Canvas maps that value to the ring's radius and
 * alpha. The checkbox keeps no state of its own: each tap passes the negated checked value to
 * onClick, and the caller must supply the new checked value for the look to change.
 */
package app.core

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

@Composable
fun PulsatingCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onClick: (Boolean) -> Unit,
) {
    val checkboxSize = 20.dp
    // Both durations are milliseconds: a 600 ms pulse inside a 720 ms cycle leaves a 120 ms gap
    // with no ring.
    val cycleDuration = 720
    val pulseDuration = 600
    val pulseRingColor = ThemeAccessor.colors.brand.primary
    val textColor = Color(0xFF1E1E1E)

    val transition = rememberInfiniteTransition(label = "checkbox_pulse")
    val pulseProgress by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = cycleDuration,
                easing = LinearEasing,
            ),
        ),
        label = "pulse_progress",
    )

    // The radii are in pixels for Canvas, so the 20 dp size is converted with the current density;
    // startRadius puts the ring's start at the checkbox edge.
    val circleSizePx = with(LocalDensity.current) { checkboxSize.toPx() }
    val startRadius = circleSizePx / 2
    val startAlpha = 0.4f
    val endAlpha = 0f
    // The touch area and canvas are twice the checkbox size, which leaves room for the ring to
    // grow.
    Box(
        modifier = modifier
            .size(checkboxSize * 2)
            .clickableSingle { onClick(!checked) },
        contentAlignment = Alignment.Center,
    ) {
        // The ring is drawn only while unchecked.
        if (!checked) {
            Canvas(modifier = Modifier.matchParentSize()) {
                // With the 40 dp box, the ring stops at 18 dp, just inside the canvas edge.
                val maxRadius = size.minDimension * 0.9f / 2f

                // Progress of the pulse itself; the rest of the cycle is a pause with nothing drawn.
                val stepProgress = (pulseProgress * cycleDuration / pulseDuration).coerceIn(0f, 1f)

                // The pulse runs while pulseProgress is at most 600/720 ≈ 0.833; for example, at
                // 0.5 stepProgress is 0.6, so the second branch below runs.
                if (pulseProgress <= pulseDuration.toFloat() / cycleDuration) {
                    // The ring keeps its opacity for the first half of the pulse, then fades out.
                    val alpha =
                        if (stepProgress <= 0.5f) {
                            val fadeProgress = stepProgress / 0.5f
                            lerp(
                                start = startAlpha,
                                stop = startAlpha,
                                fraction = FastOutSlowInEasing.transform(fadeProgress),
                            )
                        } else {
                            // This maps the second half of the pulse back to 0..1; for example,
                            // stepProgress 0.6 gives 0.2 before easing.
                            val movementProgress = (stepProgress - 0.5f) / 0.5f
                            lerp(
                                start = startAlpha,
                                stop = endAlpha,
                                fraction = FastOutSlowInEasing.transform(movementProgress),
                            )
                        }

                    // The radius grows across the whole pulse, not just the fading half.
                    val radius = lerp(
                        start = startRadius,
                        stop = maxRadius,
                        fraction = FastOutSlowInEasing.transform(stepProgress),
                    )

                    drawCircle(
                        color = pulseRingColor.copy(alpha = alpha),
                        radius = radius,
                        center = Offset(size.width / 2f, size.height / 2f),
                    )

                    // This filled disc covers the middle of the ring, so only the part outside the
                    // checkbox outline shows.
                    drawCircle(
                        color = textColor,
                        radius = startRadius,
                        center = Offset(size.width / 2f, size.height / 2f),
                    )
                }
            }
        }
        // The inner circle is drawn after the canvas, so it sits on top: filled with the brand
        // colour and showing a check when checked, and a transparent circle with a white outline
        // when not.
        Box(
            modifier = Modifier
                .size(checkboxSize)
                .clip(CircleShape)
                .background(
                    color = if (checked) {
                        ThemeAccessor.colors.brand.primary
                    } else {
                        Color.Transparent
                    },
                    shape = CircleShape,
                )
                .border(
                    width = 1.5.dp,
                    color = if (checked) {
                        ThemeAccessor.colors.brand.primary
                    } else {
                        Color.White
                    },
                    shape = CircleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            if (checked) {
                Icon(
                    imageVector = IconSet.Check,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = textColor,
                )
            }
        }
    }
}
