package app.core;

/**
 * The "kk" entry of LocaleStrings. No Kazakh wording is held here, so every getter returns null and
 * LocaleStrings shows the English strings.
 */
public final class KazakhTimeStrings extends UntranslatedTimeStrings {
    public static final KazakhTimeStrings INSTANCE = new KazakhTimeStrings();
}
