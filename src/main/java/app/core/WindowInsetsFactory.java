/*
 * Returns a new platform WindowInsets.Builder seeded with the given insets, so callers can change
 * some values and build a new WindowInsets.
 */
package app.core;

import android.view.WindowInsets;

public abstract class WindowInsetsFactory {
    public static WindowInsets.Builder createWindowInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }
}
