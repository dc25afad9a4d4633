package app.core;

/**
 * The "vi" entry of LocaleStrings. No Vietnamese wording is held here, so every getter returns null and
 * LocaleStrings shows the English strings.
 */
public final class VietnameseTimeStrings extends UntranslatedTimeStrings {
    public static final VietnameseTimeStrings INSTANCE = new VietnameseTimeStrings();
}
