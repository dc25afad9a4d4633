package app.core;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Looks up time-related strings for the device language, one entry at a time, and falls back to
 * the English set for anything missing.
 */
public final class LocaleStrings {

    public static final LocaleStrings INSTANCE;
    /**
     * Values are cast to TimeFormatSet on every read, so each value put in this map must implement
     * it or the getters throw ClassCastException.
     */
    public static final Map localeMap;
    public static final EnglishTimeStrings fallback;

    static {
        LocaleStrings instance = new LocaleStrings();
        INSTANCE = instance;
        // Must be assigned before localeMap is built, because the "en" entry reads this field.
        fallback = EnglishTimeStrings.INSTANCE;
        // Keys are compared exactly against DeviceIdProvider.currentLanguage(). A language with no
        // key here gets the English set for every getter.
        localeMap = MapsKt.mapOf(
                PairFactory.create("zh", ChineseTimeStrings.INSTANCE),
                PairFactory.create("vi", VietnameseTimeStrings.INSTANCE),
                PairFactory.create("nl", DutchTimeStrings.INSTANCE),
                PairFactory.create("en", fallback),
                PairFactory.create("tr", TurkishTimeStrings.INSTANCE),
                PairFactory.create("fi", FinnishTimeStrings.INSTANCE),
                PairFactory.create("fr", FrenchTimeStrings.INSTANCE),
                PairFactory.create("ru", RussianTimeLabels.INSTANCE),
                PairFactory.create("pl", PolishTimeStrings.INSTANCE),
                PairFactory.create("el", GreekTimeStrings.INSTANCE),
                PairFactory.create("ja", JapaneseTimeStrings.INSTANCE),
                PairFactory.create("it", ItalianTimeStrings.INSTANCE),
                PairFactory.create("kk", KazakhTimeStrings.INSTANCE),
                PairFactory.create("pt", PortugueseTimeStrings.INSTANCE),
                PairFactory.create("de", GermanRelativeTimeStrings.minutesShort),
                PairFactory.create("es", SpanishTimeStrings.INSTANCE),
                PairFactory.create("id", IndonesianTimeFormatter.INSTANCE),
                PairFactory.create("ko", KoreanTimeStrings.INSTANCE),
                PairFactory.create("uz", RelativeTimeStrings.INSTANCE),
                PairFactory.create("uk", UkrainianTimeStrings.INSTANCE),
                PairFactory.create("cs", CzechTimeStrings.INSTANCE)
        );
    }


    /**
     * Every getter below uses the same two-step lookup: the current language's set, then the
     * English set when the language has no entry or its set returns null. The English value is
     * returned as it is, so it is null only when English lacks it. This one returns the
     * start-of-day text.
     */
    public final LocalizedText getTitle() {
        // The language is read on every call, so a change of device language shows up on the next
        // call without rebuilding the map.
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getStartOfDay();
            if (text != null) {
                return text;
            }
        }

        return fallback.getStartOfDay();
    }

    /**
     * Returns the day-of-month text from the language set, not a separately named subtitle entry.
     */
    public final LocalizedText getSubtitle() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getDayOfMonth();
            if (text != null) {
                return text;
            }
        }

        return fallback.getDayOfMonth();
    }

    /**
     * Returns the quarter text from the language set.
     */
    public final LocalizedText getHint() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getQuarter();
            if (text != null) {
                return text;
            }
        }

        return fallback.getQuarter();
    }

    /**
     * Same lookup for the day-of-week text.
     */
    public final LocalizedText getDayOfWeek() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getDayOfWeek();
            if (text != null) {
                return text;
            }
        }

        return fallback.getDayOfWeek();
    }

    /**
     * Same lookup for the minutes text.
     */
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

    /**
     * Same lookup for the year-number text.
     */
    public final LocalizedText getYearNumber() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getYearNumber();
            if (text != null) {
                return text;
            }
        }

        return fallback.getYearNumber();
    }

    /**
     * Same lookup for the instant text.
     */
    public final LocalizedText getInstant() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getInstant();
            if (text != null) {
                return text;
            }
        }

        return fallback.getInstant();
    }

    /**
     * Same lookup for the offset text.
     */
    public final LocalizedText getOffset() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getOffset();
            if (text != null) {
                return text;
            }
        }

        return fallback.getOffset();
    }

    /**
     * Same lookup for the years text.
     */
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

    /**
     * Same lookup for the milliseconds text.
     */
    public final LocalizedText getMillis() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getMillis();
            if (text != null) {
                return text;
            }
        }

        return fallback.getMillis();
    }

    /**
     * Same lookup for the microseconds text.
     */
    public final LocalizedText getMicros() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getMicros();
            if (text != null) {
                return text;
            }
        }

        return fallback.getMicros();
    }

    /**
     * Same lookup for the local-date text.
     */
    public final LocalizedText getLocalDate() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getLocalDate();
            if (text != null) {
                return text;
            }
        }

        return fallback.getLocalDate();
    }

    /**
     * Unlike the other getters this returns a plain String. The fallback rules are the same.
     */
    public final String getNow() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        String now;
        if (strings != null) {
            now = strings.getNow();
            if (now != null) {
                return now;
            }
        }

        return fallback.getNow();
    }

    /**
     * Same lookup for the seconds text.
     */
    public final LocalizedText getSeconds() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText seconds;
        if (strings != null) {
            seconds = strings.getSeconds();
            if (seconds != null) {
                return seconds;
            }
        }

        return fallback.getSeconds();
    }

    /**
     * Same lookup for the weeks text.
     */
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

    /**
     * Same lookup for the month-number text.
     */
    public final LocalizedText getMonthNumber() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getMonthNumber();
            if (text != null) {
                return text;
            }
        }

        return fallback.getMonthNumber();
    }

    /**
     * Returns a FormatString rather than LocalizedText. The fallback rules are the same.
     */
    public final FormatString getTimeZone() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        FormatString format;
        if (strings != null) {
            format = strings.getTimeZone();
            if (format != null) {
                return format;
            }
        }

        return fallback.getTimeZone();
    }

    /**
     * Returns a FormatString for the duration unit, with the same fallback.
     */
    public final FormatString getDurationUnit() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        FormatString format;
        if (strings != null) {
            format = strings.getDurationUnit();
            if (format != null) {
                return format;
            }
        }

        return fallback.getDurationUnit();
    }

    /**
     * Same lookup for the months text.
     */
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

    /**
     * Same lookup for the days text.
     */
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

    /**
     * Same lookup for the epoch-day text.
     */
    public final LocalizedText getEpochDay() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getEpochDay();
            if (text != null) {
                return text;
            }
        }

        return fallback.getEpochDay();
    }

    /**
     * Same lookup for the zone text.
     */
    public final LocalizedText getZone() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getZone();
            if (text != null) {
                return text;
            }
        }

        return fallback.getZone();
    }

    /**
     * Same lookup for the end-of-day text.
     */
    public final LocalizedText getEndOfDay() {
        String language = DeviceIdProvider.currentLanguage();
        TimeFormatSet strings = (TimeFormatSet) localeMap.get(language);
        LocalizedText text;
        if (strings != null) {
            text = strings.getEndOfDay();
            if (text != null) {
                return text;
            }
        }

        return fallback.getEndOfDay();
    }

    /**
     * Same lookup for the hours text.
     */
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


}
