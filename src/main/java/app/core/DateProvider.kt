package app.core

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

interface DateProvider {
    fun epochMillis(): Long

    fun todayDateString(timeZone: TimeZone = TimeZone.currentSystemDefault()): String {
        // The current instant is converted to a calendar date in the given time zone.
        val today: LocalDate = Instant.fromEpochMilliseconds(epochMillis()).toLocalDateTime(timeZone).date
        return today.toString()
    }
}
