/*
 * Supplies the Uzbek ("uz") wording for relative times through the TimeFormatSet getters: a word
 * for now, one LocalizedText per unit from seconds to years, and past and future patterns that put
 * the formatted amount before oldin or keyin. The fields named with Ago back the Short getters and
 * those named with FromNow back the Narrow getters, and all of them are null, so any caller of a
 * Short or Narrow getter must handle a null result.
 */
package app.core;

public final class RelativeTimeStrings implements TimeFormatSet {
    public static final RelativeTimeStrings INSTANCE = new RelativeTimeStrings();
    public static final String now = "hozir";
    /**
     * Only the second and sixth of the six PluralForms slots are set, both to the same word, so
     * each filled form reads identically; the other slots stay null.
     */
    public static final LocalizedText seconds = new LocalizedText(new PluralForms(null, "soniya", null, null, null, "soniya"), "uz");
    public static final LocalizedText minutes = new LocalizedText(new PluralForms(null, "daqiqa", null, null, null, "daqiqa"), "uz");
    public static final LocalizedText hours = new LocalizedText(new PluralForms(null, "soat", null, null, null, "soat"), "uz");
    public static final LocalizedText days = new LocalizedText(new PluralForms(null, "kun", null, null, null, "kun"), "uz");
    public static final LocalizedText weeks = new LocalizedText(new PluralForms(null, "hafta", null, null, null, "hafta"), "uz");
    public static final LocalizedText months = new LocalizedText(new PluralForms(null, "oy", null, null, null, "oy"), "uz");
    public static final LocalizedText years = new LocalizedText(new PluralForms(null, "yil", null, null, null, "yil"), "uz");
    /**
     * These Ago fields are returned by the Short getters, not by any past-tense getter; the past
     * wording comes from oldinFormat instead.
     */
    public static final LocalizedText secondsAgo = null;
    public static final LocalizedText minutesAgo = null;
    public static final LocalizedText hoursAgo = null;
    public static final LocalizedText daysAgo = null;
    public static final LocalizedText weeksAgo = null;
    public static final LocalizedText monthsAgo = null;
    public static final LocalizedText yearsAgo = null;
    /**
     * These FromNow fields are returned by the Narrow getters; the future wording comes from
     * keyinFormat.
     */
    public static final LocalizedText secondsFromNow = null;
    public static final LocalizedText minutesFromNow = null;
    public static final LocalizedText hoursFromNow = null;
    public static final LocalizedText daysFromNow = null;
    public static final LocalizedText weeksFromNow = null;
    public static final LocalizedText monthsFromNow = null;
    public static final LocalizedText yearsFromNow = null;
    /**
     * The amount goes in %1$s, so filling it with "5 daqiqa" gives "5 daqiqa oldin"; keyinFormat
     * works the same way for the future.
     */
    public static final FormatString oldinFormat = new FormatString("%1$s oldin");
    public static final FormatString keyinFormat = new FormatString("%1$s keyin");
    /**
     * Number separators: a dot before the fraction and a comma between digit groups, as in
     * 1,234.5.
     */
    public static final String decimalSeparator = ".";
    public static final String groupSeparator = ",";

    @Override
    public String getNow() {
        return now;
    }

    @Override
    public LocalizedText getSeconds() {
        return seconds;
    }

    @Override
    public LocalizedText getMinutes() {
        return minutes;
    }

    @Override
    public LocalizedText getHours() {
        return hours;
    }

    @Override
    public LocalizedText getDays() {
        return days;
    }

    @Override
    public LocalizedText getWeeks() {
        return weeks;
    }

    @Override
    public LocalizedText getMonths() {
        return months;
    }

    @Override
    public LocalizedText getYears() {
        return years;
    }

    /**
     * Each Short getter below returns its null Ago field unchanged.
     */
    @Override
    public LocalizedText getSecondsShort() {
        return secondsAgo;
    }

    @Override
    public LocalizedText getMinutesShort() {
        return minutesAgo;
    }

    @Override
    public LocalizedText getHoursShort() {
        return hoursAgo;
    }

    @Override
    public LocalizedText getDaysShort() {
        return daysAgo;
    }

    @Override
    public LocalizedText getWeeksShort() {
        return weeksAgo;
    }

    @Override
    public LocalizedText getMonthsShort() {
        return monthsAgo;
    }

    @Override
    public LocalizedText getYearsShort() {
        return yearsAgo;
    }

    /**
     * Each Narrow getter below returns its null FromNow field unchanged.
     */
    @Override
    public LocalizedText getSecondsNarrow() {
        return secondsFromNow;
    }

    @Override
    public LocalizedText getMinutesNarrow() {
        return minutesFromNow;
    }

    @Override
    public LocalizedText getHoursNarrow() {
        return hoursFromNow;
    }

    @Override
    public LocalizedText getDaysNarrow() {
        return daysFromNow;
    }

    @Override
    public LocalizedText getWeeksNarrow() {
        return weeksFromNow;
    }

    @Override
    public LocalizedText getMonthsNarrow() {
        return monthsFromNow;
    }

    @Override
    public LocalizedText getYearsNarrow() {
        return yearsFromNow;
    }

    /**
     * Both format getters return the shared static FormatString objects, so every caller gets the
     * same instance.
     */
    @Override
    public FormatString getPastFormat() {
        return oldinFormat;
    }

    @Override
    public FormatString getFutureFormat() {
        return keyinFormat;
    }
}
