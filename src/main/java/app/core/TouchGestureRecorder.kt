/*
 * Turns touch input into replay events for the session while it is recording. Move events collect
 * as touch points in the session's replay state, each stamped relative to the gesture's down time.
 * A down, up or cancel swaps that buffer out, resets it, and hands the old buffer plus a copy of
 * the event to the session's background processor. There, flushTouchEvents stores an optional move
 * interaction and the touch event itself for the session, each with a fresh sequence number.
 */
package app.core

import android.os.SystemClock
import android.view.MotionEvent
import com.amplitude.android.sessionreplay.a_2

/**
 * Records touch gestures
 */
class TouchGestureRecorder(
    private val session: a_2
) : MotionEventInterceptor {

    override fun onMotionEvent(motionEvent: MotionEvent) {
        if (!session.shouldRecord()) {
            return
        }

        // Offset between wall-clock time and uptime, used to turn MotionEvent uptime stamps into
        // epoch milliseconds.
        val clockOffsetMs = System.currentTimeMillis() - SystemClock.uptimeMillis()

        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val timestamp = motionEvent.eventTime + clockOffsetMs
                val pendingViews = session.replayState.pendingViews
                val lastTimestamp = session.replayState.lastTimestamp

                // Reset state
                session.replayState.pendingViews = ArrayList()
                session.replayState.lastTimestamp = null

                // The original event can be recycled after dispatch, so the background task works
                // on its own copy and recycles it when done.
                val eventCopy = MotionEvent.obtain(motionEvent)
                session.backgroundProcessor.submit {
                    try {
                        flushTouchEvents(pendingViews, lastTimestamp, session, eventCopy, timestamp)
                    } finally {
                        eventCopy.recycle()
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // Only the first move after a reset sets the batch timestamp, and it is taken from
                // the gesture's down time.
                if (session.replayState.lastTimestamp == null) {
                    session.replayState.lastTimestamp = motionEvent.downTime + clockOffsetMs
                }

                val touchPoint = if (motionEvent.pointerCount >= 1) {
                    TouchPoint(
                        x = rawXCompat(motionEvent).toInt(),
                        y = rawYCompat(motionEvent).toInt(),
                        pointerId = ElementNode2.counter,
                        timeOffset = (motionEvent.eventTime - motionEvent.downTime)
                    )
                } else {
                    null
                }
                touchPoint?.let { session.replayState.pendingViews.add(it) }
            }
        }
    }

    companion object {
        fun flushTouchEvents(
            pendingViews: ArrayList<TouchPoint>,
            lastTimestamp: Long?,
            s: a_2,
            event: MotionEvent,
            timestamp: Long
        ) {
            val events = mutableListOf<RrwebEvent>()

            // Add move event if we have pending views
            if (pendingViews.isNotEmpty()) {
                val lt = lastTimestamp
                if (lt != null) {
                    // The move batch takes its sequence number before the touch event does, so it
                    // is ordered first.
                    val sequenceId = s.snapshotSequence.incrementAndGet()
                    events.add(
                        MouseInteractionEvent(
                            TouchMoveRequest(pendingViews),
                            lt,
                            sequenceId
                        )
                    )
                }
            }

            // Add the touch event
            event.toTouchEvent(timestamp, sequenceId = s.snapshotSequence.incrementAndGet())
                ?.let { events.add(it) }

            if (events.isNotEmpty()) {
                s.storeEventsForSession(events, s.sessionId)
            }
        }
    }
}
