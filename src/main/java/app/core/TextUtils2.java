package app.core;

import kotlin.text.StringsKt;

public abstract class TextUtils2 {

    /** Returns the text cut to {@code limit} characters with an ellipsis when it is longer. */
    public static final String truncate(String text, int limit) {
        if (text.length() <= limit) {
            return text;
        }
        // The ellipsis adds one character, so limit 5 on "abcdefg" gives "abcde…", which is 6
        // characters.
        return StringsKt.take(text, limit) + "\u2026";
    }

    /** Truncates to 80 characters when the lowest bit of {@code mask} is set, else to {@code limit}. */
    public static String truncateOrDefault(String text, int limit, int mask, Object marker) {
        return truncate(text, (mask & 1) != 0 ? 80 : limit);
    }
}
