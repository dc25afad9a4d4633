/*
 * Supplies German relative-time vocabulary to TimeFormatSet: unit words with singular and plural
 * forms, "vor" and "in" patterns for past and future, the word for now, and number separators.
 * Full-length getters return the base unit texts, Short getters return the PAST_ constants and
 * Narrow getters return the FUTURE_ constants. All values are static and shared through INSTANCE,
 * and each getter reads one field.
 */
package app.core;

/**
 * German words and patterns for relative time formatting.
 */
public final class GermanRelativeTimeStrings implements TimeFormatSet {

   /**
    * The seconds, minutes, hours and weeks PAST_ and FUTURE_ constants are null, so their Short
    * and Narrow getters return null; only days, months and years have filled variants.
    */
   public static final LocalizedText PAST_SECONDS = null;

   public static final LocalizedText FUTURE_SECONDS = null;

   public static final LocalizedText PAST_MINUTES = null;

   public static final LocalizedText FUTURE_MINUTES = null;

   public static final LocalizedText PAST_HOURS = null;

   public static final LocalizedText FUTURE_HOURS = null;

   public static final LocalizedText PAST_WEEKS = null;

   public static final LocalizedText FUTURE_WEEKS = null;

   public static final GermanRelativeTimeStrings INSTANCE = new GermanRelativeTimeStrings();

   /**
    * %1$s is a Formatter positional placeholder. Filling it with "3 Tagen" gives "vor 3 Tagen",
    * and the future pattern gives "in 3 Tagen".
    */
   public static final FormatString PAST_PATTERN = new FormatString("vor %1$s");

   public static final FormatString FUTURE_PATTERN = new FormatString("in %1$s");

   public static final String NOW;

   public static final LocalizedText SECONDS;

   public static final LocalizedText MINUTES;

   public static final LocalizedText HOURS;

   public static final LocalizedText DAYS;

   public static final LocalizedText PAST_DAYS;

   public static final LocalizedText FUTURE_DAYS;

   public static final LocalizedText WEEKS;

   public static final LocalizedText MONTHS;

   public static final LocalizedText PAST_MONTHS;

   public static final LocalizedText FUTURE_MONTHS;

   public static final LocalizedText YEARS;

   public static final LocalizedText PAST_YEARS;

   public static final LocalizedText FUTURE_YEARS;

   public static final String GROUPING_SEPARATOR;

   public static final String DECIMAL_SEPARATOR;

   static {
      NOW = "jetzt";
      // Each PluralForms here fills only its second slot with the singular and its sixth with the
      // plural; the other slots stay null.
      SECONDS = new LocalizedText(new PluralForms(null, "Sekunde", null, null, null, "Sekunden"), "de");
      MINUTES = new LocalizedText(new PluralForms(null, "Minute", null, null, null, "Minuten"), "de");
      HOURS = new LocalizedText(new PluralForms(null, "Stunde", null, null, null, "Stunden"), "de");
      DAYS = new LocalizedText(new PluralForms(null, "Tag", null, null, null, "Tage"), "de");
      // The past and future day texts hold only the dative plural "Tagen" in the sixth slot, the
      // form German uses after vor and in, so past and future carry identical text.
      PAST_DAYS = new LocalizedText(new PluralForms(null, null, null, null, null, "Tagen"), "de");
      FUTURE_DAYS = new LocalizedText(new PluralForms(null, null, null, null, null, "Tagen"), "de");
      WEEKS = new LocalizedText(new PluralForms(null, "Woche", null, null, null, "Wochen"), "de");
      MONTHS = new LocalizedText(new PluralForms(null, "Monat", null, null, null, "Monate"), "de");
      PAST_MONTHS = new LocalizedText(new PluralForms(null, null, null, null, null, "Monaten"), "de");
      FUTURE_MONTHS = new LocalizedText(new PluralForms(null, null, null, null, null, "Monaten"), "de");
      YEARS = new LocalizedText(new PluralForms(null, "Jahr", null, null, null, "Jahre"), "de");
      PAST_YEARS = new LocalizedText(new PluralForms(null, null, null, null, null, "Jahren"), "de");
      FUTURE_YEARS = new LocalizedText(new PluralForms(null, null, null, null, null, "Jahren"), "de");
      // German-style separators: a dot groups thousands and a comma marks decimals, as in 1.234,5.
      // No getter in this class returns them.
      GROUPING_SEPARATOR = ".";
      DECIMAL_SEPARATOR = ",";
   }

   @Override
   public LocalizedText getHoursShort() {
      return PAST_HOURS;
   }

   /**
    * Narrow variant, read from the FUTURE_ field, which here is the dative plural "Jahren".
    */
   @Override
   public LocalizedText getYearsNarrow() {
      return FUTURE_YEARS;
   }

   @Override
   public LocalizedText getWeeksShort() {
      return PAST_WEEKS;
   }

   @Override
   public LocalizedText getSecondsShort() {
      return PAST_SECONDS;
   }

   @Override
   public LocalizedText getWeeks() {
      return WEEKS;
   }

   @Override
   public LocalizedText getMinutesNarrow() {
      return FUTURE_MINUTES;
   }

   @Override
   public LocalizedText getMonths() {
      return MONTHS;
   }

   @Override
   public String getNow() {
      // Returns "jetzt", the plain word for now, with no pattern applied.
      return NOW;
   }

   @Override
   public LocalizedText getSeconds() {
      return SECONDS;
   }

   @Override
   public LocalizedText getMonthsShort() {
      return PAST_MONTHS;
   }

   @Override
   public FormatString getPastFormat() {
      return PAST_PATTERN;
   }

   @Override
   public LocalizedText getHours() {
      return HOURS;
   }

   @Override
   public LocalizedText getDaysShort() {
      return PAST_DAYS;
   }

   @Override
   public LocalizedText getSecondsNarrow() {
      return FUTURE_SECONDS;
   }

   @Override
   public LocalizedText getHoursNarrow() {
      return FUTURE_HOURS;
   }

   @Override
   public LocalizedText getDaysNarrow() {
      return FUTURE_DAYS;
   }

   @Override
   public LocalizedText getWeeksNarrow() {
      return FUTURE_WEEKS;
   }

   @Override
   public LocalizedText getMinutesShort() {
      return PAST_MINUTES;
   }

   @Override
   public LocalizedText getYears() {
      return YEARS;
   }

   @Override
   public LocalizedText getMinutes() {
      return MINUTES;
   }

   @Override
   public FormatString getFutureFormat() {
      return FUTURE_PATTERN;
   }

   @Override
   public LocalizedText getDays() {
      return DAYS;
   }

   @Override
   public LocalizedText getYearsShort() {
      return PAST_YEARS;
   }

   @Override
   public LocalizedText getMonthsNarrow() {
      return FUTURE_MONTHS;
   }
}
