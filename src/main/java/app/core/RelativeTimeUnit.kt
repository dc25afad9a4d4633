package app.core

/** The relative-time texts in use: the set of the device language, English where it has none. */
internal val strings: TimeFormatSet
    get() = LocaleStrings.INSTANCE

/** The units a relative time is counted in, each naming itself in the current string set. */
enum class RelativeTimeUnit {
    Seconds,
    Minutes,
    Hours,
    Days,
    Weeks,
    Months,
    Years;

    /**
     * The unit's name for [count]: the past or future form when the set has a non-empty one for
     * [style], otherwise the plain form.
     */
    fun label(count: Int, style: DisplayStyle): String {
        val set = strings
        val (plain, past, future) = when (this) {
            Seconds -> Triple(set.seconds, set.secondsShort, set.secondsNarrow)
            Minutes -> Triple(set.minutes, set.minutesShort, set.minutesNarrow)
            Hours -> Triple(set.hours, set.hoursShort, set.hoursNarrow)
            Days -> Triple(set.days, set.daysShort, set.daysNarrow)
            Weeks -> Triple(set.weeks, set.weeksShort, set.weeksNarrow)
            Months -> Triple(set.months, set.monthsShort, set.monthsNarrow)
            Years -> Triple(set.years, set.yearsShort, set.yearsNarrow)
        }
        val styled = when (style) {
            DisplayStyle.Past -> past
            DisplayStyle.Future -> future
            DisplayStyle.Present -> null
        }
        return styled?.tryGetStringOrNull(count) ?: plain.getString(count)
    }
}
