/*
 * Shows a float that counts from its previous value to a new one and passes the formatted text to
 * container on each recomposition. The first effect records the old target in previousValue
 * whenever value changes. The second effect reads that as its start, picks a duration from speed
 * and the direction flags, then steps displayedValue through interpolate until the time runs out.
 * Because displayedValue is Compose state, each write recomposes and refreshes the text.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay

@Composable
fun AnimatedNumber(
    value: Float,
    easing: CountingMethod = CountingMethod.EASE_IN_OUT,
    format: NumberFormatStyle = NumberFormatStyle.ZERO,
    speed: AnimationSpeed = AnimationSpeed.BRISK,
    animateIncrease: Boolean = false,
    animateDecrease: Boolean = true,
    container: @Composable (String) -> Unit
) {
    var targetValue = remember { mutableFloatStateOf(value) }
    var previousValue = remember { mutableFloatStateOf(value) }
    var displayedValue = remember { mutableFloatStateOf(previousValue.floatValue) }
    var startValue = remember { mutableFloatStateOf(previousValue.floatValue) }
    var endValue = remember { mutableFloatStateOf(value) }
    var duration = remember(value) { mutableLongStateOf(speed.durationMillis()) }
    var currentMethod = remember { mutableStateOf(easing) }

    LaunchedEffect(value) {
        // On first composition targetValue already equals value, so nothing is recorded and
        // previousValue keeps the initial value.
        if (value == targetValue.floatValue) return@LaunchedEffect
        previousValue.floatValue = targetValue.floatValue
        targetValue.floatValue = value
    }

    // Steps displayedValue from startValue to endValue roughly every 16 ms until the duration has passed.
    LaunchedEffect(speed, easing, value) {
        startValue.floatValue = previousValue.floatValue
        endValue.floatValue = value
        // Only a direction allowed by its flag animates. With the defaults, 10 to 5 counts down,
        // while 5 to 10 falls back to NO_ANIMATION.
        val increasing = animateIncrease && startValue.floatValue < endValue.floatValue
        val decreasing = animateDecrease && startValue.floatValue > endValue.floatValue
        val effectiveSpeed = if (increasing || decreasing) speed else AnimationSpeed.NO_ANIMATION
        duration.longValue = effectiveSpeed.durationMillis()
        currentMethod.value = easing

        // A zero duration skips the loop and shows the end value at once.
        if (duration.longValue == 0L) {
            displayedValue.floatValue = value; displayedValue.floatValue = endValue.floatValue; return@LaunchedEffect
        }
        val start = kotlin.time.Clock.System.now().toEpochMilliseconds()
        val end = start + duration.longValue

        // The loop exits before the elapsed fraction reaches 1, so the assignment after it sets
        // the exact end value.
        while (kotlin.time.Clock.System.now().toEpochMilliseconds() < end) {
            displayedValue.floatValue = app.core.interpolate(start, end, startValue.floatValue, endValue.floatValue, currentMethod.value)
            delay(16)
        }
        displayedValue.floatValue = endValue.floatValue
    }

    container(app.core.format2(format.format, displayedValue.floatValue))
}

fun interpolate(start: Long, end: Long, from: Float, to: Float, countingMethod: CountingMethod): Float {
    // t is the elapsed fraction of the duration, which stays below 1 while the calling loop runs.
    var t = ((kotlin.time.Clock.System.now().toEpochMilliseconds()) - start).toFloat() / (end - start)
    t = when (countingMethod) {
        CountingMethod.LINEAR -> t
        CountingMethod.EASE_IN -> t * t
        CountingMethod.EASE_OUT -> -t * (t - 2)
        // Both halves give 0.5 at t = 0.5. At t = 0.75 the second half gives -1 + 2.5 * 0.75 =
        // 0.875.
        CountingMethod.EASE_IN_OUT -> if (t < 0.5f) 2 * t * t else -1 + (4 - 2 * t) * t
    }
    // For example, from 10 to 0 at t = 0.875 this returns 1.25.
    return from + t * (to - from)
}
