/*
 * Makes an element follow a vertical drag and calls a callback once it settles at the upper
 * anchor. swipeUpToDismiss keeps a swipeable state with two anchors, feeds its drag offset into an
 * offset modifier through offsetFromState, and watches the settled value in an effect.
 */
package app.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.offset
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.SwipeableState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * Returns a swipe-to-dismiss modifier for swiping an element upwards.
 * [onDismiss] is called when the element is dismissed.
 */
@OptIn(ExperimentalMaterialApi::class)
fun Modifier.swipeUpToDismiss(
    onDismiss: () -> Unit
): Modifier = composed {
    val scope = rememberCoroutineScope()

    // How far an element needs to be swiped up to be dismissed.
    val offsetY = 150.dp
    // Negated because upward is negative y; converted to pixels for the current density.
    val offsetYPx: Float = -with(LocalDensity.current) { offsetY.toPx() }

    val state =
        rememberSwipeableState(
            initialValue = 0,
            animationSpec = SwipeableDefaults.AnimationSpec
        )
    // Value 0 rests at 0 px and value 1 sits 150 dp up; with the 0.3 fractional threshold, a
    // release about 45 dp up can settle on 1.
    val anchors = mapOf(0f to 0, offsetYPx to 1)
    val value = state.currentValue
    // Keyed on the settled value, so the effect reruns on each change; nothing here moves the
    // state back from 1.
    LaunchedEffect(value) {
        if (state.currentValue == 1) onDismiss()
    }
    offset {
        offsetFromState(state, this)
    }
        .swipeable(
            state = state,
            anchors = anchors,
            thresholds = { _, _ -> FractionalThreshold(0.3f) },
            orientation = Orientation.Vertical
        )
}

@OptIn(ExperimentalMaterialApi::class)
private fun offsetFromState(state: SwipeableState<Int>, density: Density) =
    with(density) {
        // The x offset stays 0; y follows the drag, rounded to whole pixels.
        IntOffset(0, state.offset.value.roundToInt())
    }
