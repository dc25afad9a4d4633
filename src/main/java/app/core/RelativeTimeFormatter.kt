package app.core

import kotlin.time.Instant

object RelativeTimeFormatter {
    fun formatDuration(until: Long): String = RelativeTimeFormatter2.formatRelative(until, DisplayStyle.Present)

    fun formatRelativeInstants(
        target: Instant,
        base: Instant,
    ): String = InstantRelativeFormatter.formatRelative(target, base)

    fun formatDurationSafely(until: Long): String =
        Translations.runTranslation {
            formatDuration(until)
        }

    fun formatRelativeTo(
        instant: Instant,
        baseInstant: Instant = AppClock.System.now(),
    ): String =
        Translations.runTranslation {
            formatRelativeInstants(instant, baseInstant)
        }

    /**
     * Runs on first access to the object, before any formatter call.
     */
    init {
        LibraryInitializer.initialize()
    }
}
