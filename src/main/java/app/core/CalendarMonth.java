/*
 * Represents one calendar month as a Calendar set to day 1. The month, year, week length, day
 * count and start millis are captured once in the constructor. Factories build a month from a year
 * and month, from millis, or from today. addMonths, timeForDay and dayOfMonth act on the result of
 * CalendarUtils.copyOf rather than on the stored calendar. Equality and hashing use only month and
 * year, while ordering compares full calendar instants, and parcels carry only year and month.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarMonth implements Comparable, Parcelable {

    /**
     * Reads year before month, the same order writeToParcel writes them; changing one order
     * without the other swaps the two values. The month is rebuilt through ofYearMonth.
     */
    public static final Parcelable.Creator<CalendarMonth> CREATOR = new Parcelable.Creator() {
        @Override
        public CalendarMonth createFromParcel(Parcel parcel) {
            int year = parcel.readInt();
            int month = parcel.readInt();
            return CalendarMonth.ofYearMonth(year, month);
        }

        @Override
        public CalendarMonth[] newArray(int size) {
            return new CalendarMonth[size];
        }
    };
    public final Calendar calendar;

    /**
     * Filled on the first call to getLabel and not part of equals or hashCode.
     */
    public String label;

    public final int daysOfWeek;
    public final int daysInMonth;

    public final long timeInMillis;
    public final int month;
    public final int year;

    /**
     * The field codes are Calendar constants: 5 is DAY_OF_MONTH, 2 is MONTH, 1 is YEAR and 7 is
     * DAY_OF_WEEK. Setting the day to 1 happens on the caller's calendar itself, before it is
     * copied, so the argument is changed. daysInMonth is the actual maximum day, for example 29
     * for February in a leap year.
     */
    public CalendarMonth(Calendar calendar) {
        calendar.set(5, 1);
        this.calendar = CalendarUtils.copyOf(calendar);
        this.month = this.calendar.get(2);
        this.year = this.calendar.get(1);
        this.daysOfWeek = this.calendar.getMaximum(7);
        this.daysInMonth = this.calendar.getActualMaximum(5);
        this.timeInMillis = this.calendar.getTimeInMillis();
    }


    /**
     * month is a Calendar.MONTH value, which is zero-based, so 0 means January. The constructor
     * moves the day to 1.
     */
    public static CalendarMonth ofYearMonth(int year, int month) {
        Calendar calendar = CalendarUtils.newCalendar();
        calendar.set(1, year);
        calendar.set(2, month);
        return new CalendarMonth(calendar);
    }

    @Override
    public int describeContents() {
        return 0; }

    /**
     * Calendar.compareTo compares millisecond instants, so two months that are equal by equals can
     * still compare non-zero if their time of day or zone differs.
     */
    public int compareMonths(CalendarMonth other) {
        return this.calendar.compareTo(other.calendar); }

    public static CalendarMonth ofMillis(long timeInMillis) {
        Calendar calendar = CalendarUtils.newCalendar();
        calendar.setTimeInMillis(timeInMillis);
        return new CalendarMonth(calendar);
    }

    /**
     * Counts whole months from this month to other, and the result is negative when other is
     * earlier. Example: month 10 of year Y to month 1 of year Y+1 gives 1*12 + (1 - 10) = 3.
     */
    public int monthsUntil(CalendarMonth other) {
        if(!(calendar instanceof GregorianCalendar)) {
            throw new IllegalArgumentException("Only Gregorian calendars are supported.");
        } else {
            return (other.year - year) * 12 + (other.month - month);
        }
    }

    /**
     * Returns the weekday of day 1 relative to a week start, wrapped into 0 up to daysOfWeek - 1.
     * A startDayOfWeek of 0 or less uses the calendar's own first day of week. Example: day 1 on
     * Wednesday (4) with a Monday start (2) gives 2, and with a Saturday start (7) gives -3 + 7 =
     * 4.
     */
    public int dayOffset(int startDayOfWeek) {
        int difference;
        if(startDayOfWeek <= 0) {
            difference = calendar.get(7) - calendar.getFirstDayOfWeek();
        } else {
            difference = this.calendar.get(7) - startDayOfWeek;
        }

        if (difference < 0) {
            difference = difference + daysOfWeek;
        }

        return difference;
    }

    /**
     * Compares only month and year; calendar type, time zone and time of day are ignored.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if (!(other instanceof CalendarMonth)) {
            return false;
        }

        CalendarMonth otherMonth = (CalendarMonth)other;
        if(this.month != otherMonth.month || this.year != otherMonth.year) {
            return false;
        }

        return true;
    }

    @Override
    public int compareTo(Object other) {
        return this.compareMonths((CalendarMonth) other);
    }

    public long timeForDay(int day) {
        Calendar dayCalendar = CalendarUtils.copyOf(calendar);
        dayCalendar.set(5, day);
        long time = dayCalendar.getTimeInMillis();
        return time;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal months get equal hashes.
        return Arrays.hashCode(new Object[]{month, year});
    }

    public static CalendarMonth currentMonth() {
        Calendar today = CalendarUtils.today();
        CalendarMonth current = new CalendarMonth(today);
        return current;
    }

    /**
     * Reads the day of month for any instant using the calendar's zone and settings; the instant
     * need not fall inside this month.
     */
    public int dayOfMonth(long timeInMillis) {
        Calendar dayCalendar = CalendarUtils.copyOf(calendar);
        dayCalendar.setTimeInMillis(timeInMillis);
        int day = dayCalendar.get(5);
        return day;
    }

    public String getLabel() {
        if(label == null) {
            String formatted = DateFormatter2.formatShortDate(calendar.getTimeInMillis());
            label = formatted;
        }

        return label;
    }

    /**
     * Reads the calendar live rather than returning the timeInMillis field, so the two can differ
     * if the public calendar is changed after construction.
     */
    public long getTimeInMillis() {
        return calendar.getTimeInMillis(); }

    /**
     * Calendar.add on MONTH carries into the year; for example, month 11 plus 1 gives month 0 of
     * the next year. The day stays 1.
     */
    public CalendarMonth addMonths(int months) {
        Calendar shifted = CalendarUtils.copyOf(calendar);
        shifted.add(2, months);
        CalendarMonth result = new CalendarMonth(shifted);
        return result;
    }


    /**
     * Writes only year then month; the time zone and time of day are not kept, and the rebuilt
     * month gets a calendar from CalendarUtils.newCalendar.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.year);
        dest.writeInt(this.month);
    }
}
