/*
 * Holds a mutable LocalDateTime tied to a fixed time zone and rebuilds it field by field. Every
 * setter goes through createLocalDateTime, which keeps the current nanosecond. instant and
 * utcLocalDateTime derive UTC views from the current value on each read.
 */
package app.core

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Instant

class DateTimeBuilder(override var value: LocalDateTime, val timeZone: TimeZone) : ErrorPrototype(),
    Evaluable {
    val instant: Instant get() = value.toInstant(timeZone)

    /**
     * Skips the Instant round trip when the zone is already UTC; otherwise it converts through
     * instant, so with a UTC+2 zone a value of 12:00 reads as 10:00.
     */
    val utcLocalDateTime: LocalDateTime
        get() = if (timeZone == TimeZone.UTC) value else instant.toLocalDateTime(TimeZone.UTC)

    fun createLocalDateTime(
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int,
        seconds: Int,
    ): LocalDateTime {
        // kotlinx-datetime throws IllegalArgumentException for out-of-range fields such as month
        // 13, so the setters leave value unchanged on invalid input.
        val result = LocalDateTime(year, month, day, hour, minute, seconds, value.nanosecond)
        return result
    }

    /**
     * Defaults read the current fields, so only named arguments change; setFields(hour = 0) keeps
     * the date and the minutes.
     */
    fun setFields(
        year: Int = value.year,
        month: Int = value.monthNumber,
        day: Int = value.dayOfMonth,
        hour: Int = value.hour,
        minute: Int = value.minute,
        seconds: Int = value.second,
    ) {
        value = createLocalDateTime(year, month, day, hour, minute, seconds)
    }

    // Interprets the given fields as UTC and converts them to this builder's time zone
    fun setFieldsUtc(
        year: Int = value.year,
        month: Int = value.monthNumber,
        day: Int = value.dayOfMonth,
        hour: Int = value.hour,
        minute: Int = value.minute,
        seconds: Int = value.second,
    ) {
        // Example: with a UTC+2 zone, setFieldsUtc(hour = 10) stores 12:00 as the local value.
        value = createLocalDateTime(year, month, day, hour, minute, seconds).toInstant(TimeZone.UTC)
            .toLocalDateTime(timeZone)
    }

    override fun toString(): String = value.toString()
}
