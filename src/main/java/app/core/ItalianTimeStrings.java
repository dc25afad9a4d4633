/*
 * Supplies Italian wording for relative time through the TimeFormatSet interface: a word for now,
 * singular and plural unit names from seconds to years, past and future patterns, and decimal and
 * group separators. Every getter returns a static value, so the class has no per-instance state
 * and INSTANCE is its shared handle. All short and narrow unit getters return fields fixed at
 * null, so callers get null for those forms and only the long forms carry text.
 */
package app.core;

public final class ItalianTimeStrings implements TimeFormatSet {
    /**
     * These fourteen final fields are all null and back the fourteen short and narrow getters one
     * to one.
     */
    public static final LocalizedText millis = null;
    public static final LocalizedText micros = null;
    public static final LocalizedText startOfDay = null;
    public static final LocalizedText endOfDay = null;
    public static final LocalizedText localDate = null;
    public static final LocalizedText dayOfWeek = null;
    public static final LocalizedText dayOfMonth = null;
    public static final LocalizedText monthNumber = null;
    public static final LocalizedText yearNumber = null;
    public static final LocalizedText quarter = null;
    public static final LocalizedText epochDay = null;
    public static final LocalizedText offset = null;
    public static final LocalizedText zone = null;
    public static final LocalizedText instant = null;
    /**
     * Single shared instance; because the getters read only static fields, any instance would
     * return the same values.
     */
    public static final ItalianTimeStrings INSTANCE = new ItalianTimeStrings();
    /**
     * Past pattern returned by getPastFormat: the argument "3 ore" gives "3 ore fa".
     */
    public static final FormatString timeZoneFormat = new FormatString("%1$s fa");
    /**
     * Future pattern returned by getFutureFormat: "3 ore" gives "tra 3 ore".
     */
    public static final FormatString durationFormat = new FormatString("tra %1$s");
    /**
     * Text returned by getNow, assigned in the static block below.
     */
    public static final String nowText;
    /**
     * Only the second and sixth of the six PluralForms slots are filled, here with the singular
     * and plural word, and the rest are null; "it" is the language tag. The same layout repeats
     * for each unit below.
     */
    public static final LocalizedText secondsUnit = new LocalizedText(new PluralForms(null, "secondo", null, null, null, "secondi"), "it");
    public static final LocalizedText minuteUnit = new LocalizedText(new PluralForms(null, "minuto", null, null, null, "minuti"), "it");
    public static final LocalizedText hourUnit = new LocalizedText(new PluralForms(null, "ora", null, null, null, "ore"), "it");
    public static final LocalizedText dayUnit = new LocalizedText(new PluralForms(null, "giorno", null, null, null, "giorni"), "it");
    public static final LocalizedText weekUnit = new LocalizedText(new PluralForms(null, "settimana", null, null, null, "settimane"), "it");
    public static final LocalizedText monthUnit = new LocalizedText(new PluralForms(null, "mese", null, null, null, "mesi"), "it");
    public static final LocalizedText yearUnit = new LocalizedText(new PluralForms(null, "anno", null, null, null, "anni"), "it");
    public static final String decimalSeparator;
    public static final String groupSeparator;

    static {
        nowText = "adesso";
        // Comma separates decimals and dot groups thousands: 1234.5 appears as 1.234,5.
        decimalSeparator = ",";
        groupSeparator = ".";
    }

    @Override
    public String getNow() {
        return nowText;
    }

    @Override
    public LocalizedText getSeconds() {
        return secondsUnit;
    }

    @Override
    public LocalizedText getMinutes() {
        return minuteUnit;
    }

    @Override
    public LocalizedText getHours() {
        return hourUnit;
    }

    @Override
    public LocalizedText getDays() {
        return dayUnit;
    }

    @Override
    public LocalizedText getWeeks() {
        return weekUnit;
    }

    @Override
    public LocalizedText getMonths() {
        return monthUnit;
    }

    @Override
    public LocalizedText getYears() {
        return yearUnit;
    }

    @Override
    public LocalizedText getSecondsShort() {
        // Returns null, like every other short and narrow getter in this class.
        return millis;
    }

    @Override
    public LocalizedText getSecondsNarrow() {
        return micros;
    }

    @Override
    public LocalizedText getMinutesShort() {
        return startOfDay;
    }

    @Override
    public LocalizedText getMinutesNarrow() {
        return endOfDay;
    }

    @Override
    public LocalizedText getHoursShort() {
        return localDate;
    }

    @Override
    public FormatString getPastFormat() {
        // In past phrases the amount comes first and the fixed word after it, the reverse of the
        // future pattern.
        return timeZoneFormat;
    }

    @Override
    public LocalizedText getHoursNarrow() {
        return dayOfWeek;
    }

    @Override
    public LocalizedText getDaysShort() {
        return dayOfMonth;
    }

    @Override
    public LocalizedText getDaysNarrow() {
        return monthNumber;
    }

    @Override
    public LocalizedText getWeeksShort() {
        return yearNumber;
    }

    @Override
    public LocalizedText getWeeksNarrow() {
        return quarter;
    }

    @Override
    public LocalizedText getMonthsShort() {
        return epochDay;
    }

    @Override
    public LocalizedText getMonthsNarrow() {
        return offset;
    }

    @Override
    public LocalizedText getYearsShort() {
        return zone;
    }

    @Override
    public LocalizedText getYearsNarrow() {
        return instant;
    }

    @Override
    public FormatString getFutureFormat() {
        // In future phrases the fixed word comes first and the amount text replaces %1$s after it.
        return durationFormat;
    }
}
