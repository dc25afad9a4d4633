package app.core;

/**
 * The "cs" entry of LocaleStrings. No Czech wording is held here, so every getter returns null and
 * LocaleStrings shows the English strings.
 */
public final class CzechTimeStrings extends UntranslatedTimeStrings {
    public static final CzechTimeStrings INSTANCE = new CzechTimeStrings();
}
