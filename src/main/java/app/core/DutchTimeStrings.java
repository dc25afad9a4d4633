package app.core;

/**
 * The "nl" entry of LocaleStrings. No Dutch wording is held here, so every getter returns null and
 * LocaleStrings shows the English strings.
 */
public final class DutchTimeStrings extends UntranslatedTimeStrings {
    public static final DutchTimeStrings INSTANCE = new DutchTimeStrings();
}
