package app.core;

/**
 * The "ko" entry of LocaleStrings. No Korean wording is held here, so every getter returns null and
 * LocaleStrings shows the English strings.
 */
public final class KoreanTimeStrings extends UntranslatedTimeStrings {
    public static final KoreanTimeStrings INSTANCE = new KoreanTimeStrings();
}
