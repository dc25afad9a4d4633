/*
 * Russian text for relative times, served through TimeFormatSet from a single INSTANCE. The full
 * getters return plural sets for each unit. The short and narrow getters return a single
 * accusative form, or null where none is set. The past and future formats wrap a formatted amount.
 */
package app.core;

public final class RussianTimeLabels implements TimeFormatSet {
    /**
     * Hour, day, month and year have no short or narrow text, so their getters return null and
     * callers must handle that.
     */
    public static final LocalizedText hourAccusative = null;
    public static final LocalizedText hourAccusativeAlt = null;
    public static final LocalizedText dayAccusative = null;
    public static final LocalizedText dayAccusativeAlt = null;
    public static final LocalizedText monthAccusative = null;
    public static final LocalizedText monthAccusativeAlt = null;
    public static final LocalizedText yearAccusative = null;
    public static final LocalizedText yearAccusativeAlt = null;
    public static final RussianTimeLabels INSTANCE;
    public static final FormatString agoLabel;
    public static final FormatString inLabel;
    public static final String now;
    public static final LocalizedText secondForms;
    /**
     * Only the second slot is filled, with the accusative singular "секунду"; the short and narrow
     * variants hold the same word.
     */
    public static final LocalizedText secondAccusative = new LocalizedText(new PluralForms(null, "секунду", null, null, null, null), "ru");
    public static final LocalizedText secondAccusativeAlt = new LocalizedText(new PluralForms(null, "секунду", null, null, null, null), "ru");
    public static final LocalizedText minuteForms;
    public static final LocalizedText minuteAccusative = new LocalizedText(new PluralForms(null, "минуту", null, null, null, null), "ru");
    public static final LocalizedText minuteAccusativeAlt = new LocalizedText(new PluralForms(null, "минуту", null, null, null, null), "ru");
    /**
     * Holds час, часа, часов: the forms for one, for two to four, and for five or more. They sit
     * in the second, fourth and fifth slots, and the other slots are null.
     */
    public static final LocalizedText hourForms = new LocalizedText(new PluralForms(null, "час", null, "часа", "часов", null), "ru");
    public static final LocalizedText dayForms = new LocalizedText(new PluralForms(null, "день", null, "дня", "дней", null), "ru");
    public static final LocalizedText weekForms;
    public static final LocalizedText weekAccusative = new LocalizedText(new PluralForms(null, "неделю", null, null, null, null), "ru");
    public static final LocalizedText weekAccusativeAlt = new LocalizedText(new PluralForms(null, "неделю", null, null, null, null), "ru");
    public static final LocalizedText monthForms;
    public static final LocalizedText yearForms;
    public static final String empty = "";
    public static final String comma = ",";

    static {
        // Filled in the same slot layout as hourForms; for example, секунды goes with 2 to 4 and
        // секунд with 5 or more.
        secondForms = new LocalizedText(new PluralForms(null, "секунда", null, "секунды", "секунд", null), "ru");
        minuteForms = new LocalizedText(new PluralForms(null, "минута", null, "минуты", "минут", null), "ru");
        weekForms = new LocalizedText(new PluralForms(null, "неделя", null, "недели", "недель", null), "ru");
        monthForms = new LocalizedText(new PluralForms(null, "месяц", null, "месяца", "месяцев", null), "ru");
        // Year uses the separate word "лет" for five or more.
        yearForms = new LocalizedText(new PluralForms(null, "год", null, "года", "лет", null), "ru");
        // "сейчас" means "now".
        now = "сейчас";
        // Created after every plural set above is assigned.
        INSTANCE = new RussianTimeLabels();
        // Past format: for example, "5 минут" becomes "5 минут назад" ("5 minutes ago").
        agoLabel = new FormatString("%1$s назад");
        // Future format: for example, "5 минут" becomes "через 5 минут" ("in 5 minutes").
        inLabel = new FormatString("через %1$s");
    }

    @Override // app.core.TimeFormatSet
    public LocalizedText getHoursShort() {
        // Returns null, since no short hour text is set.
        return hourAccusative;
    }

    @Override // app.core.TimeFormatSet
    public LocalizedText getWeeksShort() {
        return weekAccusative;
    }

    @Override // app.core.TimeFormatSet
    public LocalizedText getSecondsShort() {
        // Returns the single accusative form "секунду" rather than a plural set.
        return secondAccusative;
    }

    @Override // app.core.TimeFormatSet
    public LocalizedText getWeeks() {
        return weekForms;
    }

    @Override // app.core.TimeFormatSet
    public LocalizedText getMinutesNarrow() {
        return minuteAccusativeAlt;
    }

    @Override // app.core.TimeFormatSet
    public String getNow() {
        return now;
    }

    @Override // app.core.TimeFormatSet
    public LocalizedText getSeconds() {
        return secondForms;
    }

    @Override // app.core.TimeFormatSet
    public LocalizedText getMonthsShort() {
        return monthAccusative;
    }

    @Override // app.core.TimeFormatSet
    public LocalizedText getMonths() {
        return monthForms;
    }

    @Override // app.core.TimeFormatSet
    public LocalizedText getYearsNarrow() {
        return yearAccusativeAlt;
    }

    @Override // app.core.TimeFormatSet
    public FormatString getPastFormat() {
        return agoLabel;
    }

    @Override // app.core.TimeFormatSet
    public FormatString getFutureFormat() {
        return inLabel;
    }

    @Override // app.core.TimeFormatSet
    public LocalizedText getHours() {
        return hourForms;
    }

    @Override // app.core.TimeFormatSet
    public LocalizedText getDaysShort() {
        return dayAccusative;
    }

    @Override // app.core.TimeFormatSet
    public LocalizedText getSecondsNarrow() {
        return secondAccusativeAlt;
    }

    @Override // app.core.TimeFormatSet
    public LocalizedText getHoursNarrow() {
        return hourAccusativeAlt;
    }

    @Override // app.core.TimeFormatSet
    public LocalizedText getDaysNarrow() {
        return dayAccusativeAlt;
    }

    @Override // app.core.TimeFormatSet
    public LocalizedText getWeeksNarrow() {
        return weekAccusativeAlt;
    }

    @Override // app.core.TimeFormatSet
    public LocalizedText getMinutesShort() {
        return minuteAccusative;
    }

    @Override // app.core.TimeFormatSet
    public LocalizedText getYears() {
        return yearForms;
    }

    @Override // app.core.TimeFormatSet
    public LocalizedText getMinutes() {
        return minuteForms;
    }

    @Override // app.core.TimeFormatSet
    public LocalizedText getYearsShort() {
        return yearAccusative;
    }

    @Override // app.core.TimeFormatSet
    public LocalizedText getDays() {
        return dayForms;
    }

    @Override // app.core.TimeFormatSet
    public LocalizedText getMonthsNarrow() {
        return monthAccusativeAlt;
    }

}
