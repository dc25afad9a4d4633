/*
 * Smooths the player's progress into a Compose State by driving a remembered Animatable toward
 * each new progress value.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

@Composable
fun animateVideoProgress(videoState: FeedPlayerState): State<Float> {

    val animatable = remember {
        Animatable(0f)
    }

    // Animate forward progress, jump immediately when progress goes back (seek/restart)
    LaunchedEffect(videoState.progress) {
        if(videoState.progress > animatable.value) {
            // Each change of progress restarts this effect, which cancels any running 100 ms
            // tween, so the next animation starts from the current animated value.
            animatable.animateTo(
                videoState.progress,
                tween(durationMillis = 100, easing = LinearEasing)
            )
        }else {
            // Equal values also land here.
            animatable.snapTo(videoState.progress)
        }
    }

    return animatable.asState()
}
