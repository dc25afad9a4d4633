/*
 * Supplies one shared set of Finnish time and size wording: unit names for seconds through years,
 * a word for the present moment, past and future templates, number separators and byte unit
 * abbreviations. Every value is static and set during class initialization, so the instance
 * getters only hand back shared values. Only the long unit forms exist; every short and narrow
 * getter returns null.
 */
package app.core;

public final class DefaultTimeFormatSet implements TimeFormatSet {
   /**
    * Every short and narrow unit field is fixed at null, so getHoursShort, getDaysNarrow and their
    * siblings always return null and callers must handle that.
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
   public static final DefaultTimeFormatSet INSTANCE = new DefaultTimeFormatSet();
   /**
    * The amount text replaces %1$s, Java format syntax for the first argument; the past template
    * puts it before the word sitten, the future template before tulevaisuudessa.
    */
   public static final FormatString pastFormat = new FormatString("%1$s sitten");
   public static final FormatString futureFormat = new FormatString("%1$s tulevaisuudessa");
   public static final String now;
   public static final LocalizedText seconds;
   public static final LocalizedText minutes;
   public static final LocalizedText hours;
   public static final LocalizedText days;
   public static final LocalizedText weeks;
   public static final LocalizedText months;
   public static final LocalizedText years;
   public static final String thousandsSeparator;
   public static final String decimalSeparator;
   public static final String bytesUnit;
   public static final String kilobytesUnit;
   public static final String megabytesUnit;
   public static final String gigabytesUnit;
   public static final String terabytesUnit;

   static {
      // These are assigned in the static block, which still completes during class initialization,
      // so every getter sees them set.
      now = "nyt";
      // Each unit fills only the second and sixth text slots of PluralForms with two forms of the
      // unit word and is tagged with locale fi; the other slots stay null.
      seconds = new LocalizedText(new PluralForms(null, "sekunti", null, null, null, "sekuntia"), "fi");
      minutes = new LocalizedText(new PluralForms(null, "minuutti", null, null, null, "minuuttia"), "fi");
      hours = new LocalizedText(new PluralForms(null, "tunti", null, null, null, "tuntia"), "fi");
      days = new LocalizedText(new PluralForms(null, "p\u00e4iv\u00e4", null, null, null, "p\u00e4iv\u00e4\u00e4"), "fi");
      weeks = new LocalizedText(new PluralForms(null, "viikko", null, null, null, "viikkoa"), "fi");
      months = new LocalizedText(new PluralForms(null, "kuukausi", null, null, null, "kuukautta"), "fi");
      years = new LocalizedText(new PluralForms(null, "vuosi", null, null, null, "vuotta"), "fi");
      thousandsSeparator = "";
      // Decimal numbers use a comma rather than a point as separator.
      decimalSeparator = ",";
      // Byte units are Finnish abbreviations ending in t, from t for bytes up to Tt for terabytes.
      bytesUnit = "t";
      kilobytesUnit = "kt";
      megabytesUnit = "Mt";
      gigabytesUnit = "Gt";
      terabytesUnit = "Tt";
   }

   /**
    * Short variant; returns the null field, never a text.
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
      return pastFormat;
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
      return futureFormat;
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
