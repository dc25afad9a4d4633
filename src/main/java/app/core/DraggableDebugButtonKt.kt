/*
 * Draws a round, draggable debug button that floats over the whole space it is given. The public
 * composable reads the touch slop, converts the dp constants to pixels, and hands them to a
 * private content function inside a constraints-aware box. That function keeps the button position
 * in pixel state and sets it once the bounds and initial values are known. It runs one pointer
 * handler per gesture, which moves the button as the finger moves and, when the gesture ends,
 * reports either a click or a drag end with the final clamped position.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.abs

/**
 * Draggable floating DEBUG button.
 *
 * Gesture disambiguation:
 * - Uses pointerInput + awaitEachGesture + drag
 * - Total movement up to touchSlop -> trigger click
 * - Total movement beyond touchSlop -> consume events, trigger onDragEnd with the final position
 *
 * The pointer input keys only include the bounds and touchSlop, not the offsets,
 * so dragging does not restart the gesture handler.
 */
@Composable
fun DraggableDebugButton(
    initialX: Float,
    initialY: Float,
    onClick: () -> Unit,
    onDragEnd: (x: Float, y: Float) -> Unit,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    val touchSlop = LocalViewConfiguration.current.touchSlop
    // Converted with the current density so the clamping bounds below match the pixel size that
    // size(ButtonSize) produces.
    val buttonSizePx = with(density) { ButtonSize.toPx() }
    val edgeMarginPx = with(density) { EdgeMargin.toPx() }
    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        DebugButtonContent(
            buttonSizePx = buttonSizePx,
            initialX = initialX,
            initialY = initialY,
            edgeMarginPx = edgeMarginPx,
            touchSlop = touchSlop,
            onDragEnd = onDragEnd,
            onClick = onClick
        )
    }
}

private val ButtonSize = 56.dp
private val EdgeMargin = 16.dp

@Composable
private fun BoxWithConstraintsScope.DebugButtonContent(
    buttonSizePx: Float,
    initialX: Float,
    initialY: Float,
    edgeMarginPx: Float,
    touchSlop: Float,
    onDragEnd: (Float, Float) -> Unit,
    onClick: () -> Unit
) {
    // This is the largest top-left offset that keeps the button fully inside. For a 1080px width
    // and a 168px button it is 912. It is zero when the container is smaller than the button,
    // which pins the button at the origin.
    val maxWidth = (constraints.maxWidth - buttonSizePx).coerceAtLeast(0f)
    val maxHeight = (constraints.maxHeight - buttonSizePx).coerceAtLeast(0f)

    // NaN means the button is not placed yet. Until the effect below runs, NaN.toInt() gives 0, so
    // the button draws at the top-left corner.
    var offsetX by remember { mutableStateOf(Float.NaN) }
    var offsetY by remember { mutableStateOf(Float.NaN) }

    // Runs again when the initial values or the bounds change, for example on resize, so the
    // position is clamped back into the new area.
    LaunchedEffect(initialX, initialY, maxWidth, maxHeight) {
        // A NaN initial coordinate picks the default spot, the top-right corner inset by the
        // margin. With a maxWidth of 912 and a 48px margin, x is 864.
        val resolvedX = if (initialX.isNaN()) maxWidth - edgeMarginPx else initialX
        val resolvedY = if (initialY.isNaN()) edgeMarginPx else initialY
        offsetX = resolvedX.coerceIn(0f, maxWidth)
        offsetY = resolvedY.coerceIn(0f, maxHeight)
    }

    Box(
        // Keyed only on the bounds and touchSlop, NOT on offsetX/offsetY,
        // which change on every drag frame and would restart the handler
        modifier = Modifier
            .offset { IntOffset(offsetX.toInt(), offsetY.toInt()) }
            .size(ButtonSize)
            .clip(CircleShape)
            .background(Color(0xCCFF1744))
            .pointerInput(maxWidth, maxHeight, touchSlop) {
                awaitEachGesture {
                    // requireUnconsumed = false lets a gesture start even if another handler
                    // already consumed the down event.
                    val down = awaitFirstDown(requireUnconsumed = false)
                    var totalDistance = 0f
                    var isDrag = false

                    // This block runs for every move of this pointer until it lifts or is
                    // cancelled. The button follows the finger before the slop is crossed.
                    drag(down.id) { change ->
                        val delta = change.positionChange()
                        val newX = (offsetX + delta.x).coerceIn(0f, maxWidth)
                        val newY = (offsetY + delta.y).coerceIn(0f, maxHeight)
                        offsetX = newX
                        offsetY = newY

                        // Absolute deltas are summed, so jitter adds up. Moves of (3,4) then
                        // (-3,-4) total 14px, not 0.
                        totalDistance += abs(delta.x) + abs(delta.y)

                        // Once the slop is passed, isDrag stays true and every later change is
                        // consumed.
                        if (totalDistance > touchSlop) {
                            isDrag = true
                            change.consume()
                        }
                    }

                    // A gesture that never passed the slop counts as a tap, even though small
                    // moves already shifted the button.
                    if (isDrag) {
                        onDragEnd(offsetX, offsetY)
                    } else {
                        onClick()
                    }
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // Centred in the circle by the Box's contentAlignment.
        Text(
            text = "DEBUG",
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
