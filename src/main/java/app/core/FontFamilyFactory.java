/*
 * Returns a new platform FontFamily.Builder that already holds the given font, ready for more
 * fonts to be added before building.
 */
package app.core;

import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;

public abstract class FontFamilyFactory {
    public static FontFamily.Builder createFontFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }
}
