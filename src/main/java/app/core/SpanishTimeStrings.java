package app.core;

/**
 * The "es" entry of LocaleStrings. No Spanish wording is held here, so every getter returns null and
 * LocaleStrings shows the English strings.
 */
public final class SpanishTimeStrings extends UntranslatedTimeStrings {
    public static final SpanishTimeStrings INSTANCE = new SpanishTimeStrings();
}
