package app.core;

/**
 * The "zh" entry of LocaleStrings. No Chinese wording is held here, so every getter returns null and
 * LocaleStrings shows the English strings.
 */
public final class ChineseTimeStrings extends UntranslatedTimeStrings {
    public static final ChineseTimeStrings INSTANCE = new ChineseTimeStrings();
}
