package app.core

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.math.abs

/**
 * Gesture modifiers of the explore cards: a tap that slightly shrinks the card while pressed, and a
 * horizontal swipe that reports its direction once it went at least [swipeDistance] pixels.
 */
fun Modifier.slideableWithClickingEffect(onClick: () -> Unit): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    val scale by animateFloatAsState(if (pressed) 0.97f else 1f, label = "slideableClickScale")
    graphicsLayer {
        scaleX = scale
        scaleY = scale
    }.clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
}

/**
 * [keyWords] restart the gesture detection when they change. A swipe shorter than [swipeDistance]
 * reports nothing. [onLongClick], when given, fires once a press is held past the long-press
 * timeout; a plain tap is left to the other handlers of the element.
 */
fun Modifier.slideableWithDragGesture(
    keyWords: Array<out Any?>,
    swipeDistance: Float,
    onLongClick: (() -> Unit)? = null,
    onDragEnd: (isRightDirection: Boolean) -> Unit,
): Modifier {
    val swipe = pointerInput(*keyWords) {
        var dragged = 0f
        detectHorizontalDragGestures(
            onDragStart = { dragged = 0f },
            onDragEnd = { if (abs(dragged) >= swipeDistance) onDragEnd(dragged > 0f) },
            onDragCancel = { dragged = 0f },
        ) { change, amount ->
            dragged += amount
            change.consume()
        }
    }
    if (onLongClick == null) return swipe
    return swipe.pointerInput(*keyWords) {
        awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false)
            var released = false
            withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
                waitForUpOrCancellation()
                released = true
            }
            if (!released) {
                onLongClick()
                // The rest of this press belongs to the long click, so no tap fires on release.
                do {
                    val event = awaitPointerEvent()
                    event.changes.forEach { it.consume() }
                } while (event.changes.any { it.pressed })
            }
        }
    }
}
