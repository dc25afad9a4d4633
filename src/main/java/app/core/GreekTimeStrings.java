package app.core;

/**
 * The "el" entry of LocaleStrings. No Greek wording is held here, so every getter returns null and
 * LocaleStrings shows the English strings.
 */
public final class GreekTimeStrings extends UntranslatedTimeStrings {
    public static final GreekTimeStrings INSTANCE = new GreekTimeStrings();
}
