/*
 * Formats a duration as a count plus a unit label, using the largest unit tier the duration
 * reaches.
 */
package app.core

import kotlin.math.roundToInt
import kotlin.time.Duration

fun formatRelative(duration: Duration, relativeTime: DisplayStyle): String {
    val seconds = duration.inWholeSeconds.toInt()
    val hours = duration.inWholeHours.toInt()
    val days = duration.inWholeDays.toInt()
    // Weeks and months round to the nearest whole number, so 20 days give 2.86, shown as 3 weeks.
    val weeks = (duration.inWholeDays / 7f).roundToInt()
    val months = (duration.inWholeDays / 30.5f).roundToInt()
    val years = (duration.inWholeDays / 365).toInt()

    return when {
        seconds < 60 -> "$seconds ${RelativeTimeUnit.Seconds.label(seconds, relativeTime)}"
        seconds < 60 * 60 -> {
            val minutes = duration.inWholeMinutes.toInt()
            "$minutes ${RelativeTimeUnit.Minutes.label(minutes, relativeTime)}"
        }
        days < 1 -> "$hours ${RelativeTimeUnit.Hours.label(hours, relativeTime)}"
        days < 7 -> "$days ${RelativeTimeUnit.Days.label(days, relativeTime)}"
        days < 30 -> "$weeks ${RelativeTimeUnit.Weeks.label(weeks, relativeTime)}"
        // Years truncate. 360 days give 0 years and 11.8 months, which rounds to 12, so the result
        // falls through to "12" months. 400 days give 1 year.
        months >= 12 && years != 0 -> "$years ${RelativeTimeUnit.Years.label(years, relativeTime)}"
        else -> "$months ${RelativeTimeUnit.Months.label(months, relativeTime)}"
    }
}
