package app.core;

/**
 * Localized strings for time formatting. Only getNow returns a plain String. The others return
 * FormatString or LocalizedText values.
 */
public interface TimeFormatSet {
    FormatString getDurationUnit();

    LocalizedText getEndOfDay();

    String getNow();

    LocalizedText getStartOfDay();

    FormatString getStartOfDayFormat();

    LocalizedText getDays();

    LocalizedText getHours();

    LocalizedText getMicros();

    LocalizedText getMillis();

    LocalizedText getMinutes();

    LocalizedText getMonths();

    LocalizedText getSeconds();

    LocalizedText getWeeks();

    LocalizedText getYears();

    LocalizedText getEpochDay();

    LocalizedText getZone();

    LocalizedText getInstant();

    LocalizedText getOffset();

    LocalizedText getTimeZone();

    LocalizedText getDayOfMonth();

    LocalizedText getDayOfWeek();

    LocalizedText getLocalDate();

    LocalizedText getMonthNumber();

    LocalizedText getQuarter();
}
