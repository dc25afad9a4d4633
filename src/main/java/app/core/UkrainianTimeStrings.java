package app.core;

/**
 * The "uk" entry of LocaleStrings. No Ukrainian wording is held here, so every getter returns null and
 * LocaleStrings shows the English strings.
 */
public final class UkrainianTimeStrings extends UntranslatedTimeStrings {
    public static final UkrainianTimeStrings INSTANCE = new UkrainianTimeStrings();
}
