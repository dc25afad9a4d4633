/*
 * Turns message instants into day-separator items for the chat list. separatorBetween converts
 * each message's timestamp to a local date in the system time zone. It calls labelFor for the
 * first message's date when the second message is absent or falls on another day. labelFor reads
 * the current date on each call and uses a calendar day count to pick a fixed text, a weekday or a
 * medium date from DateFormatter.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem
import kotlin.math.abs
import kotlin.time.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime

/**
 * Builds the date separator labels shown between chat messages.
 *
 * Rules:
 * - Today -> "today"
 * - Yesterday -> "yesterday"
 * - 3-5 days away from yesterday -> weekday name
 * - Otherwise -> medium date
 */
class DateLabelFormatter(
    private val dateFormat: DateFormatter,
) {
    private val todayText = ofText("today")
    private val yesterdayText = ofText("yesterday")

    /**
     * Distance is counted from yesterday, not from today. If today is day 100 of a year, day 95 is
     * 4 days from yesterday (day 99) and gets a weekday, while day 92 is 7 away and gets a medium
     * date. Only the label varies, because date is always date.toString().
     */
    fun labelFor(date: LocalDate): ChatItem.DateSeparator {
        val now = Clock.System.now()
            .toLocalDateTime(TimeZone.currentSystemDefault())
            .date

        if (date.isSameDay(now)) {
            return ChatItem.DateSeparator(label = todayText, date = date.toString())
        }

        val yesterday = now.minus(DatePeriod(days = 1))
        if (date.isSameDay(yesterday)) {
            return ChatItem.DateSeparator(label = yesterdayText, date = date.toString())
        }

        val daysFromYesterday = daysBetween(yesterday, date)

        return when {
            daysFromYesterday in 3..5 -> ChatItem.DateSeparator(label = ofText(dateFormat.formatWeekday(date)), date = date.toString())
            else -> ChatItem.DateSeparator(label = ofText(dateFormat.formatMediumDate(date)), date = date.toString())
        }
    }

    // Returns the separator for the first item's date when it starts a new day.
    fun separatorBetween(c1: ChatItem.Message?, c2: ChatItem.Message?): ChatItem? {
        val date1 =
            c1
                ?.timestamp
                ?.toLocalDateTime(TimeZone.currentSystemDefault())
                ?.date
        val date2 =
            c2
                ?.timestamp
                ?.toLocalDateTime(TimeZone.currentSystemDefault())
                ?.date

        return when (date2) {
            null ->
                if (date1 != null) labelFor(date1) else null

            else ->
                if (date1 != null && date1 != date2) labelFor(date1) else null
        }
    }

    /**
     * Never negative, whichever order the arguments come in. Across years it sums the lengths of
     * earlier.year through later.year - 1, subtracts earlier's day-of-year and adds later's. For
     * day 360 of a 365-day year to day 2 of the next year, that gives 365 - 360 + 2 = 7.
     */
    private fun daysBetween(date: LocalDate, otherDate: LocalDate): Int {
        if (date.year == otherDate.year) {
            return abs(date.dayOfYear - otherDate.dayOfYear)
        }

        val (earlier, later) = if (date.year < otherDate.year) {
            date to otherDate
        } else {
            otherDate to date
        }

        var days = 0

        for (year in later.year - 1 downTo earlier.year) {
            days += if (year.isLeapYear()) 366 else 365
        }

        days -= earlier.dayOfYear
        days += later.dayOfYear

        return days
    }

    /**
     * A year divisible by 400 is a leap year; one divisible by 100 but not by 400 is not.
     */
    private fun Int.isLeapYear() = this % 4 == 0 && this % 100 != 0 || this % 400 == 0

    private fun LocalDate.isSameDay(other: LocalDate): Boolean =
        year == other.year && dayOfYear == other.dayOfYear
}
