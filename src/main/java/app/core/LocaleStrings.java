/*
 * Implements TimeFormatSet by choosing, on each call, a per-language set from a fixed map keyed by
 * language code. The static initializer builds the map and the English fallback once. Each of the
 * getters below repeats the same lookup for one string: now, the past and future formats, and
 * full, short and narrow texts for seconds through years.
 */
package app.core;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class LocaleStrings implements TimeFormatSet {

    public static final LocaleStrings INSTANCE;
    public static final Map localeMap;
    /**
     * The English set, also stored in the map under "en".
     */
    public static final EnglishRelativeTimeStrings fallback;

    static {
        // fallback is assigned before the map is built because the "en" entry reads it; reversing
        // the two steps would store null under "en".
        INSTANCE = new LocaleStrings();
        fallback = EnglishRelativeTimeStrings.INSTANCE;
        // Holds 21 entries. The lookup is an exact key match against
        // DeviceIdProvider.currentLanguage(), so a code in different case or with a region suffix
        // finds no entry and uses the English set. "fi" maps to DefaultTimeFormatSet and "uz" to
        // RelativeTimeStrings, so those languages get whatever those classes return.
        localeMap = MapsKt.mapOf(
                TuplesKt.to("zh", ChineseTimeStrings.INSTANCE),
                TuplesKt.to("vi", VietnameseTimeStrings.INSTANCE),
                TuplesKt.to("nl", DutchTimeStrings.INSTANCE),
                TuplesKt.to("en", fallback),
                TuplesKt.to("tr", TurkishTimeStrings.INSTANCE),
                TuplesKt.to("fi", DefaultTimeFormatSet.INSTANCE),
                TuplesKt.to("fr", FrenchTimeStrings.INSTANCE),
                TuplesKt.to("ru", RussianTimeLabels.INSTANCE),
                TuplesKt.to("pl", PolishRelativeTime.INSTANCE),
                TuplesKt.to("el", GreekTimeStrings.INSTANCE),
                TuplesKt.to("ja", JapaneseTimeStrings.INSTANCE),
                TuplesKt.to("it", ItalianTimeStrings.INSTANCE),
                TuplesKt.to("kk", KazakhTimeStrings.INSTANCE),
                TuplesKt.to("pt", PortugueseTimeStrings.INSTANCE),
                TuplesKt.to("de", GermanRelativeTimeStrings.INSTANCE),
                TuplesKt.to("es", SpanishTimeStrings.INSTANCE),
                TuplesKt.to("id", IndonesianTimeFormatter.INSTANCE),
                TuplesKt.to("ko", KoreanTimeStrings.INSTANCE),
                TuplesKt.to("uz", RelativeTimeStrings.INSTANCE),
                TuplesKt.to("uk", UkrainianTimeStrings.INSTANCE),
                TuplesKt.to("cs", CzechTimeStrings.INSTANCE)
        );
    }


    /**
     * Every getter below uses the same two-step lookup: the current language's set, then the
     * English set when the language has no entry or its set returns null. The English value is
     * returned as it is, so it is null only when English lacks it. The language is read on every
     * call, so a change of device language shows up on the next call without rebuilding the map.
     */
    @Override
    public final String getNow() {
        // The language is read first; the map lookup depends on its exact string.
        String language = DeviceIdProvider.currentLanguage();
        // Each map value must implement TimeFormatSet, or this cast throws ClassCastException for
        // that language. For "en" the looked-up set is fallback itself, so a null from English is
        // asked for twice and returned as null.
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        String text;
        if (strings != null) {
            text = strings.getNow();
            if (text != null) {
                return text;
            }
        }

        return fallback.getNow();
    }

    /**
     * Returns the FormatString used for past times.
     */
    @Override
    public final FormatString getPastFormat() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        FormatString text;
        if (strings != null) {
            text = strings.getPastFormat();
            if (text != null) {
                return text;
            }
        }

        return fallback.getPastFormat();
    }

    /**
     * Returns the FormatString used for future times, resolved independently of getPastFormat, so
     * the two may come from different sets.
     */
    @Override
    public final FormatString getFutureFormat() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        FormatString text;
        if (strings != null) {
            text = strings.getFutureFormat();
            if (text != null) {
                return text;
            }
        }

        return fallback.getFutureFormat();
    }

    /**
     * Each time unit has full, short and narrow LocalizedText getters. Each getter resolves
     * separately, so a language can supply some widths and inherit others from English.
     */
    @Override
    public final LocalizedText getSeconds() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getSeconds();
            if (text != null) {
                return text;
            }
        }

        return fallback.getSeconds();
    }

    /**
     * The short width of seconds; a null here falls back even when the language's full form
     * exists.
     */
    @Override
    public final LocalizedText getSecondsShort() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getSecondsShort();
            if (text != null) {
                return text;
            }
        }

        return fallback.getSecondsShort();
    }

    /**
     * The narrow width of seconds.
     */
    @Override
    public final LocalizedText getSecondsNarrow() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getSecondsNarrow();
            if (text != null) {
                return text;
            }
        }

        return fallback.getSecondsNarrow();
    }

    /**
     * The full form for minutes.
     */
    @Override
    public final LocalizedText getMinutes() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getMinutes();
            if (text != null) {
                return text;
            }
        }

        return fallback.getMinutes();
    }

    @Override
    public final LocalizedText getMinutesShort() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getMinutesShort();
            if (text != null) {
                return text;
            }
        }

        return fallback.getMinutesShort();
    }

    @Override
    public final LocalizedText getMinutesNarrow() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getMinutesNarrow();
            if (text != null) {
                return text;
            }
        }

        return fallback.getMinutesNarrow();
    }

    /**
     * The full form for hours.
     */
    @Override
    public final LocalizedText getHours() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getHours();
            if (text != null) {
                return text;
            }
        }

        return fallback.getHours();
    }

    @Override
    public final LocalizedText getHoursShort() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getHoursShort();
            if (text != null) {
                return text;
            }
        }

        return fallback.getHoursShort();
    }

    @Override
    public final LocalizedText getHoursNarrow() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getHoursNarrow();
            if (text != null) {
                return text;
            }
        }

        return fallback.getHoursNarrow();
    }

    /**
     * The full form for days.
     */
    @Override
    public final LocalizedText getDays() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getDays();
            if (text != null) {
                return text;
            }
        }

        return fallback.getDays();
    }

    @Override
    public final LocalizedText getDaysShort() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getDaysShort();
            if (text != null) {
                return text;
            }
        }

        return fallback.getDaysShort();
    }

    @Override
    public final LocalizedText getDaysNarrow() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getDaysNarrow();
            if (text != null) {
                return text;
            }
        }

        return fallback.getDaysNarrow();
    }

    /**
     * The full form for weeks.
     */
    @Override
    public final LocalizedText getWeeks() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getWeeks();
            if (text != null) {
                return text;
            }
        }

        return fallback.getWeeks();
    }

    @Override
    public final LocalizedText getWeeksShort() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getWeeksShort();
            if (text != null) {
                return text;
            }
        }

        return fallback.getWeeksShort();
    }

    @Override
    public final LocalizedText getWeeksNarrow() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getWeeksNarrow();
            if (text != null) {
                return text;
            }
        }

        return fallback.getWeeksNarrow();
    }

    /**
     * The full form for months.
     */
    @Override
    public final LocalizedText getMonths() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getMonths();
            if (text != null) {
                return text;
            }
        }

        return fallback.getMonths();
    }

    @Override
    public final LocalizedText getMonthsShort() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getMonthsShort();
            if (text != null) {
                return text;
            }
        }

        return fallback.getMonthsShort();
    }

    @Override
    public final LocalizedText getMonthsNarrow() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getMonthsNarrow();
            if (text != null) {
                return text;
            }
        }

        return fallback.getMonthsNarrow();
    }

    /**
     * The full form for years.
     */
    @Override
    public final LocalizedText getYears() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getYears();
            if (text != null) {
                return text;
            }
        }

        return fallback.getYears();
    }

    @Override
    public final LocalizedText getYearsShort() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getYearsShort();
            if (text != null) {
                return text;
            }
        }

        return fallback.getYearsShort();
    }

    /**
     * The narrowest form for years, the last of the unit getters.
     */
    @Override
    public final LocalizedText getYearsNarrow() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getYearsNarrow();
            if (text != null) {
                return text;
            }
        }

        return fallback.getYearsNarrow();
    }
}
