// Stand-in for compottie (io.github.alexzhirkevich:compottie), which Maven Central does not serve
// for Android: the progress clock of an animation, driven by the frame clock of the composition.
package io.github.alexzhirkevich.compottie

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos

/**
 * Progress runs from 0 to 1 over the composition's duration, once per iteration.
 */
class LottieAnimatable internal constructor() {
    var progress: Float by mutableFloatStateOf(0f)
        private set

    /**
     * Plays [iterations] times (forever for [Int.MAX_VALUE]) and returns when done; a null or
     * zero-length composition jumps straight to the end.
     */
    suspend fun animate(
        composition: LottieComposition?,
        iterations: Int = 1,
    ) {
        val durationNanos = composition?.duration?.inWholeNanoseconds ?: 0L
        var iteration = 0
        while (iterations == Int.MAX_VALUE || iteration < iterations) {
            iteration++
            if (durationNanos <= 0L) {
                progress = 1f
                continue
            }
            progress = 0f
            val start = withFrameNanos { it }
            while (progress < 1f) {
                withFrameNanos { now -> progress = ((now - start).toFloat() / durationNanos).coerceIn(0f, 1f) }
            }
        }
    }
}

@Composable
fun rememberLottieAnimatable(): LottieAnimatable = remember { LottieAnimatable() }
