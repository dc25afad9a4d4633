package app.core;

/**
 * The "tr" entry of LocaleStrings. No Turkish wording is held here, so every getter returns null and
 * LocaleStrings shows the English strings.
 */
public final class TurkishTimeStrings extends UntranslatedTimeStrings {
    public static final TurkishTimeStrings INSTANCE = new TurkishTimeStrings();
}
