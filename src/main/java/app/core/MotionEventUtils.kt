/*
 * Turns an Android MotionEvent into a MouseSnapshotEvent for touch down, up and cancel, reading
 * raw screen coordinates through helpers that choose the call by API level.
 */
package app.core

import android.os.Build
import android.view.MotionEvent

internal object MotionEventUtils {
    fun rawXCompat(event: MotionEvent): Float {
        // getRawX(pointerIndex) exists from API 29 (Q); older versions fall back to rawX, which
        // reports the first pointer.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            event.getRawX(0)
        } else {
            event.rawX
        }
    }

    fun rawYCompat(event: MotionEvent): Float {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            event.getRawY(0)
        } else {
            event.rawY
        }
    }

    // Only down, up and cancel are mapped; any other action yields null.
    fun toTouchEvent(motionEvent: MotionEvent, downTime: Long, eventTime: Long): MouseSnapshotEvent? {
        val action = when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> TouchAction.TouchStart.value
            MotionEvent.ACTION_UP -> TouchAction.TouchEnd.value
            MotionEvent.ACTION_CANCEL -> TouchAction.TouchCancel.value
            else -> return null
        }

        // Guards the reads of pointer 0 below.
        if (motionEvent.pointerCount < 1) return null

        // toInt() truncates toward zero, so a raw x of 540.9 becomes 540.
        val pointerEvent = PointerEventData(
            ElementNode.counter,
            action,
            rawXCompat(motionEvent).toInt(),
            rawYCompat(motionEvent).toInt()
        )

        return MouseSnapshotEvent(pointerEvent, downTime, eventTime)
    }
}
