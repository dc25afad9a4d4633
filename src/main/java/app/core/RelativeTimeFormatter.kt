/*
 * Formats durations and instants as relative-time text, with wrappers that run the formatting
 * inside runTranslation.
 */
package app.core

import kotlin.time.Clock
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant

object RelativeTimeFormatter {
    /**
     * The Long is read as seconds, so 90 becomes a 90-second duration in the Present style.
     */
    fun formatDuration(until: Long): String = formatRelative(until.seconds, DisplayStyle.Present)

    fun formatRelativeInstants(
        target: Instant,
        base: Instant,
    ): String = RelativeTime.formatRelativeTime(target, base)

    fun formatDurationSafely(until: Long): String =
        runTranslation {
            formatDuration(until)
        }

    /**
     * baseInstant defaults to the current system time, so the result is relative to now.
     */
    fun formatRelativeTo(
        instant: Instant,
        baseInstant: Instant = Clock.System.now(),
    ): String =
        runTranslation {
            formatRelativeInstants(instant, baseInstant)
        }

    /**
     * Runs once, on first access to the object, before any formatting call.
     */
    init {
        LibraryInitializer.initialize()
    }
}
