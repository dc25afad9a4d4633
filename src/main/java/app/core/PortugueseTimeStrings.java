package app.core;

/**
 * The "pt" entry of LocaleStrings. No Portuguese wording is held here, so every getter returns null and
 * LocaleStrings shows the English strings.
 */
public final class PortugueseTimeStrings extends UntranslatedTimeStrings {
    public static final PortugueseTimeStrings INSTANCE = new PortugueseTimeStrings();
}
