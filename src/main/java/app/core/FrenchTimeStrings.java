package app.core;

/**
 * The "fr" entry of LocaleStrings. No French wording is held here, so every getter returns null and
 * LocaleStrings shows the English strings.
 */
public final class FrenchTimeStrings extends UntranslatedTimeStrings {
    public static final FrenchTimeStrings INSTANCE = new FrenchTimeStrings();
}
