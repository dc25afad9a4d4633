/*
 * Switches between composables keyed by a ContentState. When state changes, AnimatedContent keeps
 * the old content on screen while it fades and scales out and the new content fades and scales in,
 * all using one shared easing curve. The content lambda receives the state it is drawing, so the
 * outgoing and incoming children each render from their own value.
 */
package app.core

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun FadeSwitcher(
    state: ContentState,
    modifier: Modifier = Modifier,
    enterDurationMillis: Int = 480,
    exitDurationMillis: Int = 400,
    enterScale: Float = 1f,
    exitScale: Float = 1f,
    content: @Composable (ContentState) -> Unit
) {
    // remember keeps one easing instance across recompositions instead of creating a new one on
    // each call.
    val easing = remember { CubicBezierEasing(0.2f, 0.8f, 0.2f, 1.0f) }

    // By default the enter runs 480 ms and the exit 400 ms, so the old content is gone 80 ms
    // before the new content settles. With the default scales of 1f the scale parts leave the size
    // unchanged and only the fade shows. clip = false lets content draw outside the bounds while
    // the container resizes.
    AnimatedContent(
        targetState = state,
        modifier = modifier,
        transitionSpec = {
            if (initialState == targetState) {
                // This instant transform is built but not used; the transform below is always returned
                fadeIn(animationSpec = tween(0)) togetherWith fadeOut(animationSpec = tween(0)) using
                        SizeTransform(clip = false)
            }
            (fadeIn(animationSpec = tween(enterDurationMillis, easing = easing)) +
                    scaleIn(
                        animationSpec = tween(enterDurationMillis, easing = easing),
                        initialScale = enterScale
                    )) togetherWith
                    (fadeOut(animationSpec = tween(exitDurationMillis, easing = easing)) +
                            scaleOut(
                                animationSpec = tween(exitDurationMillis, easing = easing),
                                targetScale = exitScale
                            )) using
                    SizeTransform(clip = false)
        },
        label = "FadeSwitcher"
    ) { target ->
        content(target)
    }
}
