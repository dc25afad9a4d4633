package app.core

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import kotlin.math.roundToInt

/**
 * Animates from the last shown number to [target] and hands [content] the current value as whole
 * number text on each frame.
 */
@Composable
fun AnimatedNumber(target: Float, content: @Composable (String) -> Unit) {
    val animated by animateFloatAsState(targetValue = target, label = "AnimatedNumber")
    content(animated.roundToInt().toString())
}
