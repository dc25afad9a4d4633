/*
 * Supplies Indonesian words and patterns for relative time text such as "in 5 minutes" or "5
 * minutes ago". Formatting code reads them through the TimeFormatSet getters. Only the full-length
 * unit words, the past and future patterns, the word for now, and the two number separators are
 * set. Every short and narrow unit getter returns null, so any caller that asks for those forms
 * receives null and must fall back on its own.
 */
package app.core;

public final class IndonesianTimeFormatter implements TimeFormatSet {
    /**
     * These fourteen abbreviated forms are never assigned anything other than null, so each
     * matching getter below returns null.
     */
    public static final LocalizedText secondsShort = null;
    public static final LocalizedText secondsNarrow = null;
    public static final LocalizedText minutesShort = null;
    public static final LocalizedText minutesNarrow = null;
    public static final LocalizedText hoursShort = null;
    public static final LocalizedText hoursNarrow = null;
    public static final LocalizedText daysShort = null;
    public static final LocalizedText daysNarrow = null;
    public static final LocalizedText weeksShort = null;
    public static final LocalizedText weeksNarrow = null;
    public static final LocalizedText monthsShort = null;
    public static final LocalizedText monthsNarrow = null;
    public static final LocalizedText yearsShort = null;
    public static final LocalizedText yearsNarrow = null;
    /**
     * The instance has no state of its own; every getter reads a static field.
     */
    public static final IndonesianTimeFormatter INSTANCE = new IndonesianTimeFormatter();
    /**
     * The formatted amount with its unit replaces %1$s, giving a phrase for a time in the past.
     */
    public static final FormatString past = new FormatString("%1$s yang lalu");
    /**
     * Uses the same placeholder rule as past, but for a time in the future.
     */
    public static final FormatString future = new FormatString("dalam %1$s");
    public static final String now;
    public static final LocalizedText seconds;
    public static final LocalizedText minutes;
    public static final LocalizedText hours;
    public static final LocalizedText days;
    public static final LocalizedText weeks;
    public static final LocalizedText months;
    public static final LocalizedText years;
    public static final String decimalSeparator;
    public static final String groupingSeparator;

    static {
        // The static block runs once, when the class loads, before any getter can be called, so
        // the non-null fields are always set when read.
        now = "sekarang";
        // Each unit is given a single word: only the last PluralForms argument is set, and the
        // other five are null. Every unit uses the language tag "id".
        seconds = new LocalizedText(new PluralForms(null, null, null, null, null, "detik"), "id");
        minutes = new LocalizedText(new PluralForms(null, null, null, null, null, "menit"), "id");
        hours = new LocalizedText(new PluralForms(null, null, null, null, null, "jam"), "id");
        days = new LocalizedText(new PluralForms(null, null, null, null, null, "hari"), "id");
        weeks = new LocalizedText(new PluralForms(null, null, null, null, null, "minggu"), "id");
        months = new LocalizedText(new PluralForms(null, null, null, null, null, "bulan"), "id");
        years = new LocalizedText(new PluralForms(null, null, null, null, null, "tahun"), "id");
        // A period separates decimals and a comma groups thousands; formatting code reads these
        // constants directly because no getter returns them.
        decimalSeparator = ".";
        groupingSeparator = ",";
    }

    /**
     * Returns null, as do all the other Short and Narrow getters.
     */
    @Override
    public LocalizedText getHoursShort() {
        return hoursShort;
    }

    @Override
    public LocalizedText getYearsNarrow() {
        return yearsNarrow;
    }

    @Override
    public LocalizedText getWeeksShort() {
        return weeksShort;
    }

    @Override
    public LocalizedText getSecondsShort() {
        return secondsShort;
    }

    @Override
    public LocalizedText getWeeks() {
        return weeks;
    }

    @Override
    public LocalizedText getMinutesNarrow() {
        return minutesNarrow;
    }

    @Override
    public LocalizedText getMonths() {
        return months;
    }

    @Override
    public String getNow() {
        return now;
    }

    @Override
    public LocalizedText getSeconds() {
        return seconds;
    }

    @Override
    public LocalizedText getMonthsShort() {
        return monthsShort;
    }

    @Override
    public FormatString getPastFormat() {
        return past;
    }

    @Override
    public LocalizedText getHours() {
        return hours;
    }

    @Override
    public LocalizedText getDaysShort() {
        return daysShort;
    }

    @Override
    public LocalizedText getSecondsNarrow() {
        return secondsNarrow;
    }

    @Override
    public LocalizedText getHoursNarrow() {
        return hoursNarrow;
    }

    @Override
    public LocalizedText getDaysNarrow() {
        return daysNarrow;
    }

    @Override
    public LocalizedText getWeeksNarrow() {
        return weeksNarrow;
    }

    @Override
    public LocalizedText getMinutesShort() {
        return minutesShort;
    }

    @Override
    public LocalizedText getYears() {
        return years;
    }

    @Override
    public LocalizedText getMinutes() {
        return minutes;
    }

    @Override
    public FormatString getFutureFormat() {
        return future;
    }

    @Override
    public LocalizedText getDays() {
        return days;
    }

    @Override
    public LocalizedText getYearsShort() {
        return yearsShort;
    }

    @Override
    public LocalizedText getMonthsNarrow() {
        return monthsNarrow;
    }
}
