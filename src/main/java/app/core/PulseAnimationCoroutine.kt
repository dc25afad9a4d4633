/*
 * Runs a one-off shake on a Float Animatable when the UI state asks for a favourite reminder, then
 * marks the reminder visible.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

class PulseAnimationCoroutine(
    private val state: CallProcessInputUIState,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val visible: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        // Returning here leaves both the animatable and the visible flag untouched.
        if (!state.animateRemindFavourite) return
        // quick shake: -10 → 10 → 0
        animatable.animateTo(-10f, animationSpec = tween())
        animatable.animateTo(10f, animationSpec = tween())
        // Each animateTo suspends until its target is reached, so the three steps run in order and
        // end at rest at 0.
        animatable.animateTo(0f, animationSpec = tween())
        visible.setFavouriteFlagValue(true)
    }
}

/** Sets the favourite-reminder flag held in this state. */
internal fun MutableState<Boolean>.setFavouriteFlagValue(value: Boolean) {
    this.value = value
}
