/*
 * Runs an event only when at least the wait has passed since the previous call, timed by the
 * system clock in epoch milliseconds.
 */
package app.core

import kotlin.time.Duration

class Throttler : ClickThrottle {
    private var lastEventTimeMillis: Long = 0L
    override fun throttle(waitMs: Long, event: () -> Unit) {
        if (currentMillis() - lastEventTimeMillis >= waitMs) {
            event()
        }
        // This is updated even for dropped calls, so with waitMs 500, calls at 0, 300 and 700 run
        // only the first.
        lastEventTimeMillis = currentMillis()
    }

    override fun throttleFor(waitMs: Duration, event: () -> Unit) {
        return throttle(waitMs.inWholeMilliseconds, event)
    }

    private fun currentMillis(): Long {
        return Clock.SystemClock.INSTANCE.now().toEpochMilliseconds()
    }
}
