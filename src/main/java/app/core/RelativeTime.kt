package app.core

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

object RelativeTime {
    @OptIn(ExperimentalTime::class)
    fun formatRelativeTime(instant: Instant, baseInstant: Instant): String {
        // baseInstant minus instant, so a negative count means instant lies after baseInstant and
        // is shown as future.
        val diff = baseInstant - instant
        val wholeUnits = diff.v
        return when {
            wholeUnits < 0L -> {
                strings.prepositionIn.format(diff.n.formatRelative(DisplayStyle.Future))
            }
            wholeUnits <= 1L -> {
                strings.justNow
            }
            else -> strings.prepositionAgo.format(diff.n.formatRelative(DisplayStyle.Past))
        }
    }
}
