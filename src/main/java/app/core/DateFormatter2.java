/*
 * Turns epoch-millisecond timestamps into date strings, using CalendarUtils formats in the default
 * locale or a given one. formatSmartDate picks the month-day format for the current year and the
 * full format otherwise. formatDateWithContext builds on it and wraps the result in localized
 * recent, yesterday or week templates from DateStringRes.
 */
package app.core;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class DateFormatter2 {
    public static String formatDateWithContext(Context context, long timestamp, boolean isRecent, boolean isYesterday, boolean isWeek) {
        String strFormatSmartDate = formatSmartDate(timestamp);
        if (isRecent) {
            // The recent template is applied first, so when isRecent and isYesterday are both
            // true, the yesterday template wraps the string the recent template already wrapped.
            strFormatSmartDate = String.format(context.getString(DateStringRes.recentDate), strFormatSmartDate);
        }
        // Yesterday wins over week; with neither flag set, the possibly recent-wrapped date is
        // returned unchanged.
        return isYesterday ? String.format(context.getString(DateStringRes.yesterdayDate), strFormatSmartDate) : isWeek ? String.format(context.getString(DateStringRes.weekDate), strFormatSmartDate) : strFormatSmartDate;
    }

    public static String formatFullDate(long timestamp) {
        return formatFullDateWithLocale(timestamp, Locale.getDefault());
    }

    public static String formatFullDateWithLocale(long timestamp, Locale locale) {
        return CalendarUtils.getFullDateFormat(locale).format(new Date(timestamp));
    }

    public static String formatLocalDate(long timestamp) {
        return formatDateWithLocale(timestamp, Locale.getDefault());
    }

    public static String formatDateWithLocale(long timestamp, Locale locale) {
        return CalendarUtils.getMonthDayFormat(locale).format(new Date(timestamp));
    }

    public static String formatShortDate(long timestamp) {
        return CalendarUtils.getShortDateFormat(Locale.getDefault()).format(new Date(timestamp));
    }

    public static String formatSmartDate(long timestamp) {
        // Example: a timestamp from this year gives the month-day form, and one from an earlier
        // year gives the full date form.
        return isSameYear(timestamp) ? formatLocalDate(timestamp) : formatFullDate(timestamp);
    }

    public static String formatYearLabel(Context context, int year) {
        // Picks the currentYear or otherYear template by comparing the year with today's calendar
        // year; both templates get the year as an Integer argument.
        return CalendarUtils.getTodayCalendar().get(Calendar.YEAR) == year ? String.format(context.getString(DateStringRes.currentYear), Integer.valueOf(year)) : String.format(context.getString(DateStringRes.otherYear), Integer.valueOf(year));
    }

    public static boolean isSameYear(long timestamp) {
        Calendar calendarToday = CalendarUtils.getTodayCalendar();
        Calendar calendarOther = CalendarUtils.getCalendar();
        calendarOther.setTimeInMillis(timestamp);
        // Only the YEAR fields are compared, so any two timestamps in the same calendar year
        // match, whatever their month or day.
        return calendarToday.get(Calendar.YEAR) == calendarOther.get(Calendar.YEAR);
    }
}
