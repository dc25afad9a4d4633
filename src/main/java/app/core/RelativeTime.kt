/*
 * Turns the gap between instant and baseInstant into text. An instant a whole second or more later
 * uses the future format, and a gap of 0 or 1 whole seconds reads as now, since inWholeSeconds
 * truncates toward zero. Anything older uses the past format.
 */
package app.core

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

object RelativeTime {
    @OptIn(ExperimentalTime::class)
    fun formatRelativeTime(instant: Instant, baseInstant: Instant): String {
        val diff = baseInstant - instant
        val wholeUnits = diff.inWholeSeconds
        return when {
            wholeUnits < 0L -> {
                strings.futureFormat.format(formatRelative(diff.absoluteValue, DisplayStyle.Future))
            }
            wholeUnits <= 1L -> {
                strings.now
            }
            else -> strings.pastFormat.format(formatRelative(diff.absoluteValue, DisplayStyle.Past))
        }
    }
}
