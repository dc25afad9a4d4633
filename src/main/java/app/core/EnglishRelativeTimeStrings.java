/*
 * Supplies fixed English text for relative-time formatting through one stateless singleton. Each
 * getter returns a shared static value. The values are full unit names with singular and plural
 * forms, separate short and narrow entries per unit, a word for the present moment, and patterns
 * that phrase a duration as past or future. The class also holds constants for distance units,
 * byte-size units and number separators, which none of its getters return and which other code
 * reads directly.
 */
package app.core;

public final class EnglishRelativeTimeStrings implements TimeFormatSet {
    /**
     * The class has no mutable state, so this single instance can serve every caller.
     */
    public static final EnglishRelativeTimeStrings INSTANCE = new EnglishRelativeTimeStrings();
    /**
     * Distance unit symbols for metric and imperial values; they are plain strings, not
     * LocalizedText.
     */
    public static final String METER_UNIT = "m";
    public static final String KILOMETER_UNIT = "km";
    public static final String FOOT_UNIT = "ft";
    public static final String MILE_UNIT = "mi";
    /**
     * %1$s marks where the first argument goes, as in Java format strings: inserting "5 minutes"
     * gives "5 minutes ago" here and "in 5 minutes" in IN_FORMAT.
     */
    public static final FormatString AGO_FORMAT = new FormatString("%1$s ago");
    public static final FormatString IN_FORMAT = new FormatString("in %1$s");
    public static final String NOW_TEXT = "now";
    /**
     * Full names set only the second and sixth PluralForms arguments, the singular and plural
     * words, and leave the others null; every unit below repeats this shape with the locale "en".
     */
    public static final LocalizedText SECONDS_FORMAT = new LocalizedText(new PluralForms(null, "second", null, null, null, "seconds"), "en");
    /**
     * Short and narrow entries set only the sixth argument, to an empty string; the same two calls
     * repeat for every unit.
     */
    public static final LocalizedText SECONDS_SHORT = new LocalizedText(new PluralForms(null, null, null, null, null, ""), "en");
    public static final LocalizedText SECONDS_NARROW = new LocalizedText(new PluralForms(null, null, null, null, null, ""), "en");
    public static final LocalizedText MINUTES_FORMAT = new LocalizedText(new PluralForms(null, "minute", null, null, null, "minutes"), "en");
    public static final LocalizedText MINUTES_SHORT = new LocalizedText(new PluralForms(null, null, null, null, null, ""), "en");
    public static final LocalizedText MINUTES_NARROW = new LocalizedText(new PluralForms(null, null, null, null, null, ""), "en");
    public static final LocalizedText HOURS_FORMAT = new LocalizedText(new PluralForms(null, "hour", null, null, null, "hours"), "en");
    public static final LocalizedText HOURS_SHORT = new LocalizedText(new PluralForms(null, null, null, null, null, ""), "en");
    public static final LocalizedText HOURS_NARROW = new LocalizedText(new PluralForms(null, null, null, null, null, ""), "en");
    public static final LocalizedText DAYS_FORMAT = new LocalizedText(new PluralForms(null, "day", null, null, null, "days"), "en");
    public static final LocalizedText DAYS_SHORT = new LocalizedText(new PluralForms(null, null, null, null, null, ""), "en");
    public static final LocalizedText DAYS_NARROW = new LocalizedText(new PluralForms(null, null, null, null, null, ""), "en");
    public static final LocalizedText WEEKS_FORMAT = new LocalizedText(new PluralForms(null, "week", null, null, null, "weeks"), "en");
    public static final LocalizedText WEEKS_SHORT = new LocalizedText(new PluralForms(null, null, null, null, null, ""), "en");
    public static final LocalizedText WEEKS_NARROW = new LocalizedText(new PluralForms(null, null, null, null, null, ""), "en");
    public static final LocalizedText MONTHS_FORMAT = new LocalizedText(new PluralForms(null, "month", null, null, null, "months"), "en");
    public static final LocalizedText MONTHS_SHORT = new LocalizedText(new PluralForms(null, null, null, null, null, ""), "en");
    public static final LocalizedText MONTHS_NARROW = new LocalizedText(new PluralForms(null, null, null, null, null, ""), "en");
    public static final LocalizedText YEARS_FORMAT = new LocalizedText(new PluralForms(null, "year", null, null, null, "years"), "en");
    public static final LocalizedText YEARS_SHORT = new LocalizedText(new PluralForms(null, null, null, null, null, ""), "en");
    public static final LocalizedText YEARS_NARROW = new LocalizedText(new PluralForms(null, null, null, null, null, ""), "en");
    /**
     * English-style separators, so one thousand two hundred thirty-four and a half reads as
     * 1,234.5.
     */
    public static final String GROUPING_SEPARATOR = ",";
    public static final String DECIMAL_SEPARATOR = ".";
    /**
     * Byte-size unit symbols in increasing order, from B up to TB.
     */
    public static final String BYTE_UNIT = "B";
    public static final String KILOBYTE_UNIT = "kB";
    public static final String MEGABYTE_UNIT = "MB";
    public static final String GIGABYTE_UNIT = "GB";
    public static final String TERABYTE_UNIT ="TB";

    /**
     * Each getter returns its matching static constant, so all callers share the same objects and
     * no getter allocates.
     */
    @Override
    public LocalizedText getHoursShort() {
        return HOURS_SHORT;
    }

    @Override
    public LocalizedText getYearsNarrow() {
        return YEARS_NARROW;
    }

    @Override
    public LocalizedText getWeeksShort() {
        return WEEKS_SHORT;
    }

    @Override
    public LocalizedText getSecondsShort() {
        return SECONDS_SHORT;
    }

    @Override
    public LocalizedText getWeeks() {
        return WEEKS_FORMAT;
    }

    @Override
    public LocalizedText getMinutesNarrow() {
        return MINUTES_NARROW;
    }

    @Override
    public LocalizedText getMonths() {
        return MONTHS_FORMAT;
    }

    /**
     * Returns a plain String, unlike the unit getters, which return LocalizedText.
     */
    @Override
    public String getNow() {
        return NOW_TEXT;
    }

    @Override
    public LocalizedText getSeconds() {
        return SECONDS_FORMAT;
    }

    @Override
    public LocalizedText getMonthsShort() {
        return MONTHS_SHORT;
    }

    /**
     * Past durations use the "ago" pattern; getFutureFormat pairs with it using the "in" pattern.
     */
    @Override
    public FormatString getPastFormat() {
        return AGO_FORMAT;
    }

    @Override
    public LocalizedText getHours() {
        return HOURS_FORMAT;
    }

    @Override
    public LocalizedText getDaysShort() {
        return DAYS_SHORT;
    }

    @Override
    public LocalizedText getSecondsNarrow() {
        return SECONDS_NARROW;
    }

    @Override
    public LocalizedText getHoursNarrow() {
        return HOURS_NARROW;
    }

    @Override
    public LocalizedText getDaysNarrow() {
        return DAYS_NARROW;
    }

    @Override
    public LocalizedText getWeeksNarrow() {
        return WEEKS_NARROW;
    }

    @Override
    public LocalizedText getMinutesShort() {
        return MINUTES_SHORT;
    }

    @Override
    public LocalizedText getYears() {
        return YEARS_FORMAT;
    }

    @Override
    public LocalizedText getMinutes() {
        return MINUTES_FORMAT;
    }

    /**
     * Future durations use IN_FORMAT, which puts the duration after "in".
     */
    @Override
    public FormatString getFutureFormat() {
        return IN_FORMAT;
    }

    @Override
    public LocalizedText getDays() {
        return DAYS_FORMAT;
    }

    @Override
    public LocalizedText getYearsShort() {
        return YEARS_SHORT;
    }

    @Override
    public LocalizedText getMonthsNarrow() {
        return MONTHS_NARROW;
    }
}
