/*
 * Gives a TimeFormatSet whose twenty-four getters all return null: one word for now, past and
 * future format strings, and seven units with three widths each. The class is abstract, so it is
 * extended rather than used as is. A subclass can override any getter it has wording for and leave
 * the others null.
 */
package app.core;

/**
 * A language set with no wording of its own: every getter returns null, so LocaleStrings takes
 * each string from the English set.
 */
public abstract class UntranslatedTimeStrings implements TimeFormatSet {
    @Override public String getNow() { return null; }
    /**
     * Past and future come as FormatString, while every unit getter below returns LocalizedText.
     */
    @Override public FormatString getPastFormat() { return null; }
    @Override public FormatString getFutureFormat() { return null; }
    /**
     * Each unit has a full, a Short and a Narrow form. None is derived from another here, so each
     * form falls back on its own.
     */
    @Override public LocalizedText getSeconds() { return null; }
    @Override public LocalizedText getSecondsShort() { return null; }
    @Override public LocalizedText getSecondsNarrow() { return null; }
    @Override public LocalizedText getMinutes() { return null; }
    @Override public LocalizedText getMinutesShort() { return null; }
    @Override public LocalizedText getMinutesNarrow() { return null; }
    @Override public LocalizedText getHours() { return null; }
    @Override public LocalizedText getHoursShort() { return null; }
    @Override public LocalizedText getHoursNarrow() { return null; }
    @Override public LocalizedText getDays() { return null; }
    @Override public LocalizedText getDaysShort() { return null; }
    @Override public LocalizedText getDaysNarrow() { return null; }
    @Override public LocalizedText getWeeks() { return null; }
    @Override public LocalizedText getWeeksShort() { return null; }
    @Override public LocalizedText getWeeksNarrow() { return null; }
    @Override public LocalizedText getMonths() { return null; }
    @Override public LocalizedText getMonthsShort() { return null; }
    @Override public LocalizedText getMonthsNarrow() { return null; }
    @Override public LocalizedText getYears() { return null; }
    @Override public LocalizedText getYearsShort() { return null; }
    @Override public LocalizedText getYearsNarrow() { return null; }
}
