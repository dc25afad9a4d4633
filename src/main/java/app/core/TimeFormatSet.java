package app.core;

/**
 * Localized strings for relative-time formatting. Only getNow returns a plain String; the past and
 * future patterns are FormatStrings and each unit is a LocalizedText. Per unit the plain form is
 * required; the Short (past) and Narrow (future) forms are optional and may be null or empty,
 * in which case the plain form is used.
 */
public interface TimeFormatSet {
    String getNow();

    FormatString getPastFormat();

    FormatString getFutureFormat();

    LocalizedText getSeconds();

    LocalizedText getSecondsShort();

    LocalizedText getSecondsNarrow();

    LocalizedText getMinutes();

    LocalizedText getMinutesShort();

    LocalizedText getMinutesNarrow();

    LocalizedText getHours();

    LocalizedText getHoursShort();

    LocalizedText getHoursNarrow();

    LocalizedText getDays();

    LocalizedText getDaysShort();

    LocalizedText getDaysNarrow();

    LocalizedText getWeeks();

    LocalizedText getWeeksShort();

    LocalizedText getWeeksNarrow();

    LocalizedText getMonths();

    LocalizedText getMonthsShort();

    LocalizedText getMonthsNarrow();

    LocalizedText getYears();

    LocalizedText getYearsShort();

    LocalizedText getYearsNarrow();
}
