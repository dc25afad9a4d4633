/*
 * Wraps construction of a Typeface.CustomFallbackBuilder that starts from the given font family.
 */
package app.core;

import android.graphics.Typeface;
import android.graphics.fonts.FontFamily;

public abstract class FontFallbacks {
    public static Typeface.CustomFallbackBuilder createFallbackBuilder(FontFamily fontFamily) {
        return new Typeface.CustomFallbackBuilder(fontFamily);
    }
}
