package app.core;

/**
 * The "ja" entry of LocaleStrings. No Japanese wording is held here, so every getter returns null and
 * LocaleStrings shows the English strings.
 */
public final class JapaneseTimeStrings extends UntranslatedTimeStrings {
    public static final JapaneseTimeStrings INSTANCE = new JapaneseTimeStrings();
}
