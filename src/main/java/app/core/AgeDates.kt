package app.core

import kotlin.time.ExperimentalTime
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn

@OptIn(ExperimentalTime::class)
fun dateDaysAgo(days: Int): String {
    return try {
        val today = kotlin.time.Clock.System.todayIn(kotlinx.datetime.TimeZone.currentSystemDefault())
        // The argument is subtracted as years, not days; the result is ISO yyyy-MM-dd, or
        // 2000-01-01 on any exception.
        today.minus(DatePeriod(years = days)).toString()
    } catch (e: Exception) {
        "2000-01-01"
    }
}

@OptIn(ExperimentalTime::class)
fun String.ageInYears(): Int {
    return try {
        val tz = kotlinx.datetime.TimeZone.currentSystemDefault()
        // Expects a full instant string with an offset; a plain date fails to parse and yields 18.
        val birthDate = kotlin.time.Instant.parse(this).toLocalDateTime(tz).date
        val today = kotlin.time.Clock.System.todayIn(tz)
        val age = today.minus(birthDate)
        // Counts only completed years, so a birthday still ahead this year is not yet included.
        age.years
    } catch (e: Exception) {
        18
    }
}
