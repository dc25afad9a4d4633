package app.core

import android.view.MotionEvent

/**
 * Receives [MotionEvent]s before they are handed to a dispatch function.
 */
interface MotionEventInterceptor : EventInterceptor {
    /** Called with each [MotionEvent] before it is dispatched. */
    fun onMotionEvent(motionEvent: MotionEvent)

    /** Passes the event to [onMotionEvent], then to [dispatch], and returns the result of [dispatch]. */
    fun dispatchMotionEvent(
        motionEvent: MotionEvent,
        dispatch: (MotionEvent) -> ToggleState,
    ): ToggleState {
        // The interceptor runs first and returns nothing, so the result always comes from dispatch
        // alone.
        onMotionEvent(motionEvent)
        return dispatch(motionEvent)
    }
}
