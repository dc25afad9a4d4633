/*
 * Polish wording for relative time phrases, exposed as a singleton TimeFormatSet. A static
 * initializer builds one LocalizedText per time unit from its Polish plural forms, plus accusative
 * forms for second, minute and hour, and the past and future patterns that wrap a formatted
 * amount. Every getter returns a static field, so all instances share the same texts. The day,
 * week, month and year accusatives and their Alt variants are null, so those getters return null.
 */
package app.core;

public final class PolishRelativeTime implements TimeFormatSet {
    /**
     * Stays null; tydzień, like dzień, miesiąc and rok, has an accusative singular identical to
     * its nominative.
     */
    public static final LocalizedText weekAccusative = null;
    public static final LocalizedText yearAccusativeAlt = null;
    public static final LocalizedText weekSingular;
    public static final LocalizedText minuteAccusativeAlt;
    public static final LocalizedText monthSingular;
    public static final LocalizedText monthAccusative = null;
    public static final LocalizedText daySingular;
    public static final LocalizedText yearSingular;
    public static final LocalizedText dayAccusativeAlt = null;
    public static final LocalizedText monthAccusativeAlt = null;
    public static final LocalizedText yearAccusative = null;
    public static final LocalizedText dayAccusative = null;
    /**
     * Built before the static block assigns the texts; the getters read the statics when called,
     * so after class initialization they see the assigned values.
     */
    public static final PolishRelativeTime INSTANCE = new PolishRelativeTime();
    public static final FormatString relativeFormat;
    public static final FormatString futureFormat;
    public static final String nowText;
    public static final LocalizedText secondSingular;
    public static final LocalizedText secondAccusative;
    public static final LocalizedText minuteSingular;
    public static final LocalizedText hourSingular;
    public static final LocalizedText secondAccusativeAlt;
    public static final LocalizedText minuteAccusative;
    public static final LocalizedText hourAccusative;
    public static final LocalizedText hourAccusativeAlt;
    public static final LocalizedText weekAccusativeAlt = null;
    public static final String emptyText;
    public static final String separator;

    static {
        // Past pattern: the amount fills %1$s before temu, e.g. 5 minut gives 5 minut temu (five
        // minutes ago).
        relativeFormat = new FormatString("%1$s temu");
        // Future pattern with the amount after za, e.g. za 2 godziny (in two hours).
        futureFormat = new FormatString("za %1$s");
        // Word returned by getNow for the present moment (teraz means now).
        nowText = "teraz";
        // The second, fourth and fifth slots hold the Polish singular (1 sekunda), the form for
        // counts like 2 to 4 (3 sekundy) and the form for counts like 5 and up (7 sekund). The
        // other slots are null.
        secondSingular = new LocalizedText(
                new PluralForms(
                        null,
                        "sekunda",
                        null,
                        "sekundy",
                        "sekund",
                        null),
                "pl"
        );
        // Only the second slot is set, with the accusative sekundę that Polish uses in sekundę
        // temu and za sekundę.
        secondAccusative = new LocalizedText(
                new PluralForms(
                        null,
                        "sekundę",
                        null,
                        null,
                        null,
                        null),
                "pl"
        );
        // Same content as secondAccusative, built as a separate instance.
        secondAccusativeAlt = new LocalizedText(
                new PluralForms(
                        null,
                        "sekundę",
                        null,
                        null,
                        null,
                        null),
                "pl"
        );
        // Full set for minutes: 1 minuta, 2 minuty, 5 minut.
        minuteSingular = new LocalizedText(
                new PluralForms(
                        null,
                        "minuta",
                        null,
                        "minuty",
                        "minut",
                        null),
                "pl"
        );
        // Accusative minutę, as in minutę temu or za minutę.
        minuteAccusative = new LocalizedText(
                new PluralForms(
                        null,
                        "minutę",
                        null,
                        null,
                        null,
                        null),
                "pl"
        );
        // Identical to minuteAccusative but a distinct object.
        minuteAccusativeAlt = new LocalizedText(
                new PluralForms(
                        null,
                        "minutę",
                        null,
                        null,
                        null,
                        null),
                "pl"
        );
        // Full set for hours: 1 godzina, 4 godziny, 10 godzin.
        hourSingular = new LocalizedText(
                new PluralForms(
                        null,
                        "godzina",
                        null,
                        "godziny",
                        "godzin",
                        null),
                "pl"
        );
        // Accusative godzinę, as in godzinę temu.
        hourAccusative = new LocalizedText(
                new PluralForms(
                        null,
                        "godzinę",
                        null,
                        null,
                        null,
                        null),
                "pl"
        );
        // Same single accusative form as hourAccusative.
        hourAccusativeAlt = new LocalizedText(
                new PluralForms(
                        null,
                        "godzinę",
                        null,
                        null,
                        null,
                        null),
                "pl"
        );
        // The 2-to-4 slot and the 5-plus slot both hold dni, since Polish says 2 dni and 5 dni
        // alike.
        daySingular = new LocalizedText(
                new PluralForms(
                        null,
                        "dzień",
                        null,
                        "dni",
                        "dni",
                        null),
                "pl"
        );
        // Full set for weeks: 1 tydzień, 3 tygodnie, 6 tygodni.
        weekSingular = new LocalizedText(
                new PluralForms(
                        null,
                        "tydzień",
                        null,
                        "tygodnie",
                        "tygodni",
                        null),
                "pl"
        );
        // Full set for months: 1 miesiąc, 2 miesiące, 11 miesięcy.
        monthSingular = new LocalizedText(
                new PluralForms(
                        null,
                        "miesiąc",
                        null,
                        "miesiące",
                        "miesięcy",
                        null),
                "pl"
        );
        // Years switch stem: 1 rok, but 2 lata and 5 lat.
        yearSingular = new LocalizedText(
                new PluralForms(
                        null,
                        "rok",
                        null,
                        "lata",
                        "lat",
                        null),
                "pl"
        );
        // emptyText and separator are assigned last; neither has a getter in this class.
        emptyText = "";
        separator = ",";
    }

    @Override
    public LocalizedText getHoursShort() {
        // Reads the static field through this, so the result is the same for any instance.
        return this.hourAccusative;
    }

    @Override
    public LocalizedText getYearsNarrow() {
        return this.yearAccusativeAlt;
    }

    @Override
    public LocalizedText getWeeksShort() {
        return this.weekAccusative;
    }

    @Override
    public LocalizedText getSecondsShort() {
        return this.secondAccusative;
    }

    /**
     * Returns the whole plural set for weeks, not only the singular word the field name suggests.
     */
    @Override
    public LocalizedText getWeeks() {
        return this.weekSingular;
    }

    @Override
    public LocalizedText getMinutesNarrow() {
        return this.minuteAccusativeAlt;
    }

    @Override
    public LocalizedText getMonths() {
        return this.monthSingular;
    }

    @Override
    public String getNow() {
        // Unlike the unit getters, this returns a plain String with no plural handling.
        return this.nowText;
    }

    @Override
    public LocalizedText getSeconds() {
        return this.secondSingular;
    }

    @Override
    public LocalizedText getMonthsShort() {
        return this.monthAccusative;
    }

    @Override
    public FormatString getPastFormat() {
        // The past-tense pattern is stored as relativeFormat.
        return this.relativeFormat;
    }

    @Override
    public LocalizedText getHours() {
        return this.hourSingular;
    }

    @Override
    public LocalizedText getDaysShort() {
        return this.dayAccusative;
    }

    @Override
    public LocalizedText getSecondsNarrow() {
        return this.secondAccusativeAlt;
    }

    @Override
    public LocalizedText getHoursNarrow() {
        return this.hourAccusativeAlt;
    }

    @Override
    public LocalizedText getDaysNarrow() {
        return this.dayAccusativeAlt;
    }

    @Override
    public LocalizedText getWeeksNarrow() {
        return this.weekAccusativeAlt;
    }

    @Override
    public LocalizedText getMinutesShort() {
        return this.minuteAccusative;
    }

    @Override
    public LocalizedText getYears() {
        return this.yearSingular;
    }

    @Override
    public LocalizedText getMinutes() {
        return this.minuteSingular;
    }

    @Override
    public FormatString getFutureFormat() {
        return this.futureFormat;
    }

    @Override
    public LocalizedText getDays() {
        return this.daySingular;
    }

    @Override
    public LocalizedText getYearsShort() {
        return this.yearAccusative;
    }

    @Override
    public LocalizedText getMonthsNarrow() {
        return this.monthAccusativeAlt;
    }
}
