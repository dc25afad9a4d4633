/*
 * Drives an AnchoredDragState from pointer drags, optionally passing deltas and release velocity
 * through an OverscrollEffect first. drag runs inside state.anchoredDrag. It turns each
 * two-dimensional delta into one float on the drag axis, asks the state for the resulting offset
 * and moves there through the drag scope. onDragStopped then settles the state with the release
 * velocity in a coroutine. update replaces parameters and asks the base DraggableNode to reset
 * pointer input only when state, orientation or direction changed.
 */
package app.core

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.launch

internal class OverscrollDraggableNode(
    private var state: AnchoredDragState,
    private var orientation: Orientation,
    enabled: Boolean,
    private var reverseDirection: Boolean?,
    source: MutableInteractionSource?,
    private var overscrollEffect: OverscrollEffect?,
    private var startImmediately: Boolean,
) :
    DraggableNode(
        canDrag = OverscrollDefaults.canDrag(),
        enabled = enabled,
        interactionSource = source,
        orientation = orientation,
    ) {

    // Without an explicit setting, horizontal drags are reversed in RTL layouts.
    private val isReverseDirection get() = reverseDirection ?: (requireLayoutDirection() == LayoutDirection.Rtl && orientation == Orientation.Horizontal)

    /**
     * Each delta is reversed if needed and projected onto the drag axis before the state turns it
     * into a target offset.
     */
    override suspend fun drag(forEachDelta: suspend ((Timing.Delay) -> Unit) -> Unit) {
        state.anchoredDrag { dragScope, _ ->
            state.isDragging = true
            try {
                forEachDelta { delay ->
                    val remainingForScroll = overscrollEffect ?: run {
                        dragScope.drag(
                            deltaValue = state.newOffsetForDelta(
                                newDelta = toFloat(reverseIfNeeded(delay.value))
                            )
                        )
                        return@forEachDelta
                    }
                    // The lambda reports back how much of the delta the state actually took, so
                    // the effect can use the rest.
                    remainingForScroll.applyToScroll(
                        delta = reverseIfNeeded(delay.value),
                        source = NestedScrollSource.UserInput
                    ) { deltaToConsume ->
                        val intercepted = state.newOffsetForDelta(newDelta = toFloat(deltaToConsume))
                        // Computed before dragScope.drag, so requireOffset still holds the old
                        // position: offset 100 and intercepted 130 give Offset(30, 0) when
                        // horizontal.
                        val consumed = toOffset(intercepted - state.requireOffset())
                        dragScope.drag(intercepted)
                        consumed
                    }
                }
            } finally {
                // isDragging stays true while forEachDelta runs and is cleared once it ends.
                state.isDragging = false
            }
        }
    }

    override fun onDragStarted(startedPosition: Offset) {}

    /**
     * A detached node returns without settling, so the state is left wherever the drag ended.
     */
    override fun onDragStopped(velocity: Velocity) {
        if (!isAttached) return

        coroutineScope.launch {
            // With an effect, settling happens inside applyToFling; without one, the elvis branch
            // settles with the reversed axis velocity and discards the result.
            overscrollEffect?.run {
                applyToFling(velocity = reverseIfNeeded(velocity)) { velocityToConsume ->
                    val velocityLeft = toVelocity(
                        state.settle(velocity = toFloat(velocityToConsume))
                    )
                    // This offset is read after settle has finished. At or beyond either edge
                    // anchor the lambda returns what settle left over; otherwise it returns the
                    // full velocity it was given.
                    val offsetBeforeFling = state.requireOffset()
                    when {
                        offsetBeforeFling >= state.anchors.maxAnchor() || offsetBeforeFling <= state.anchors.minAnchor() -> velocityLeft
                        else -> velocityToConsume
                    }
                }
            } ?: toVelocity(
                state.settle(toFloat(reverseIfNeeded(velocity)))
            )
        }
    }

    /**
     * Multiplying by -1 flips both components, though only the drag axis is read afterwards.
     */
    private fun reverseIfNeeded(velocity: Velocity): Velocity {
        return velocity * if (isReverseDirection) -1f else 1f
    }

    private fun reverseIfNeeded(offset: Offset): Offset {
        return offset * if (isReverseDirection) -1f else 1f
    }

    /**
     * The base node reads this to decide whether a drag starts without waiting for touch slop.
     */
    override fun startDragImmediately(): Boolean = startImmediately

    /**
     * Vertical uses y and horizontal uses x, so Offset(5, 12) becomes 12 when vertical.
     */
    private fun toFloat(velocity: Velocity): Float {
        return if (orientation == Orientation.Vertical) velocity.y else velocity.x
    }

    private fun toFloat(offset: Offset): Float {
        return if (orientation == Orientation.Vertical) offset.y else offset.x
    }

    /**
     * Rebuilds a vector with the value on the drag axis and zero on the other, so 12 vertical
     * becomes Offset(0, 12).
     */
    private fun toOffset(value: Float): Offset {
        return Offset(
            x = if (orientation == Orientation.Horizontal) value else 0f,
            y = if (orientation == Orientation.Vertical) value else 0f,
        )
    }

    private fun toVelocity(value: Float): Velocity {
        return Velocity(
            x = if (orientation == Orientation.Horizontal) value else 0f,
            y = if (orientation == Orientation.Vertical) value else 0f
        )
    }

    fun update(
        state: AnchoredDragState,
        orientation: Orientation,
        enabled: Boolean,
        reverseDirection: Boolean?,
        source: MutableInteractionSource?,
        overscrollEffect: OverscrollEffect?,
        startImmediately: Boolean,
    ) {
        // Set when a field the running gesture depends on changes, so existing pointer input
        // restarts with the new values.
        var shouldResetPointerInput = false

        if (this.state != state) {
            this.state = state
            shouldResetPointerInput = true
        }
        if (this.orientation != orientation) {
            this.orientation = orientation
            shouldResetPointerInput = true
        }
        if (this.reverseDirection != reverseDirection) {
            this.reverseDirection = reverseDirection
            shouldResetPointerInput = true
        }
        // These two are read fresh on each drag or release, so changing them needs no reset.
        this.startImmediately = startImmediately
        this.overscrollEffect = overscrollEffect

        // enabled and source are passed through to the base node and are not stored here.
        updateDraggable(
            enabled = enabled,
            interactionSource = source,
            orientation = orientation,
            resetPointerInput = shouldResetPointerInput,
        )
    }
}
