package app.core

/** The text of an offer countdown. */
object RemainingTimeFormatter {
    /**
     * The time from [nowMillis] to [endMillis] as zero-padded "MM:SS"; minutes are not wrapped
     * into hours, and a past end shows "00:00".
     */
    fun presentationRemaining(endMillis: Long, nowMillis: Long): String {
        val totalSeconds = ((endMillis - nowMillis).coerceAtLeast(0L) + 999) / 1000
        return "%02d:%02d".format(totalSeconds / 60, totalSeconds % 60)
    }
}
