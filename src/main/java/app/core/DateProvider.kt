package app.core

import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone

interface DateProvider {
    fun epochMillis(): Long

    fun todayDateString(timeZone: TimeZone = TimeZone.currentSystemDefault()): String {
        // A day is 86,400,000 ms, so 172,800,000 gives 1970-01-03.
        val today = (epochMillis() / 86400000L).toInt()
        return LocalDate.fromEpochDays(today).toString()
    }
}
