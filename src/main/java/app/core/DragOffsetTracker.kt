/*
 * Adds up pointer movement until it passes a touch slop, then returns the drag offset with the
 * slop taken off. With no orientation the slop is measured as straight-line distance; with an
 * orientation, only along that axis. Call reset between gestures.
 */
package app.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.math.abs
import kotlin.math.sign

internal class DragOffsetTracker(val orientation: Orientation?) {
    private var accumulatedOffset = Offset.Zero

    fun onDrag(dragEvent: PointerInputChange, slop: Float): Offset? {
        val motion = dragEvent.position - dragEvent.previousPosition
        accumulatedOffset += motion

        val shouldStartDragging =
            if (orientation == null) {
                // Example: slop 8 and two moves of (3,4) give a total of (6,8) and a distance of
                // 10, so the second call returns an offset.
                accumulatedOffset.getDistance() >= slop
            } else {
                abs(getMainAxis(accumulatedOffset)) >= slop
            }

        return if (shouldStartDragging) {
            consumeSlop(slop)
        } else {
            null
        }
    }

    fun consumeSlop(slop: Float): Offset {
        return if (orientation == null) {
            // Takes off a vector of slop length along the total's direction: (6,8) with slop 8
            // becomes (1.2,1.6).
            accumulatedOffset -
                    accumulatedOffset.div(accumulatedOffset.getDistance()).times(slop)
        } else {
            val newMainAxisDragValue =
                getMainAxis(accumulatedOffset) - (sign(getMainAxis(accumulatedOffset)) * slop)

            if (orientation == Orientation.Horizontal) {
                Offset(newMainAxisDragValue, y = getCrossAxis(accumulatedOffset))
            } else {
                Offset(x = getCrossAxis(accumulatedOffset), newMainAxisDragValue)
            }
        }
    }

    /**
     * A null orientation also reads y as the main axis.
     */
    fun getMainAxis(offset: Offset): Float =
        if (orientation == Orientation.Horizontal) offset.x else offset.y

    fun getCrossAxis(offset: Offset): Float =
        if (orientation == Orientation.Horizontal) offset.y else offset.x

    fun reset() {
        accumulatedOffset = Offset.Zero
    }
}
