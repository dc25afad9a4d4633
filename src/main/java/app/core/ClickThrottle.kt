package app.core

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Lets an event through only when the previous one lies at least the wait window back; see
 * [Throttler] for the implementation the click modifiers use.
 */
interface ClickThrottle {
    fun throttle(waitMs: Long, event: () -> Unit)

    fun throttleFor(waitMs: Duration, event: () -> Unit)

    /** Throttles with the [DEFAULT] window. */
    fun throttle(event: () -> Unit) = throttleFor(DEFAULT, event)

    /** A button click, throttled like [throttle]. */
    fun click(event: () -> Unit) = throttle(event)

    companion object {
        /** The window the click modifiers use when the caller names none. */
        val DEFAULT: Duration = 300.milliseconds

        fun create(): ClickThrottle = Throttler()
    }
}

/** A throttle whose one-argument [ClickThrottle.throttle] uses [window]. */
fun createThrottler(window: Duration): ClickThrottle = object : ClickThrottle by Throttler() {
    override fun throttle(event: () -> Unit) = throttleFor(window, event)

    override fun click(event: () -> Unit) = throttle(event)
}
