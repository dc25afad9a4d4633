package app.core

import android.content.Context
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.datetime.LocalDate

/**
 * Formats dates and times using Android's date/time formatting.
 */
class DateFormatter(private val context: Context) {
    
    // Dates are converted to UTC midnight, so they are formatted in UTC as well.
    private val mediumDateFormat: DateFormat = android.text.format.DateFormat.getMediumDateFormat(context).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    private val weekdayFormat: SimpleDateFormat = SimpleDateFormat("EEEE", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    
    /**
     * Formats an [Instant] as a time-of-day string (e.g., "09:41 AM" or "09:41").
     */
    @OptIn(ExperimentalTime::class)
    fun formatTime(instant: Instant): String {
        val pattern = if (android.text.format.DateFormat.is24HourFormat(context)) {
            "HH:mm"
        } else {
            "hh:mm aa"
        }
        // A new format is built on each call so a change to the device's 24-hour setting applies
        // at once. It uses the default time zone, not UTC.
        val timeFormat = SimpleDateFormat(pattern, Locale.getDefault())
        val epochMillis = instant.toEpochMilliseconds()
        return timeFormat.format(Date(epochMillis))
    }
    
    /**
     * Formats a [LocalDate] as a weekday name (e.g., "Monday").
     */
    fun formatWeekday(date: LocalDate): String {
        // Epoch days times 86,400,000 ms gives UTC midnight. For example, day 1 becomes
        // 86,400,000. Converting to Long first keeps the product from overflowing Int.
        val epochMillis = date.toEpochDays().toLong() * 24 * 60 * 60 * 1000
        return weekdayFormat.format(Date(epochMillis))
    }
    
    /**
     * Formats a [LocalDate] as a medium-style date string (e.g., "Feb 24, 2026").
     */
    fun formatMediumDate(date: LocalDate): String {
        // Same conversion as formatWeekday, so the medium format must stay in UTC.
        val epochMillis = date.toEpochDays().toLong() * 24 * 60 * 60 * 1000
        return mediumDateFormat.format(Date(epochMillis))
    }
}
