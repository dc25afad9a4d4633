/*
 * Writes a display cutout mode into window layout params; this field exists from API 28.
 */
package app.core;

import android.view.WindowManager;

public final class WindowCutoutHelper {
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams,
            int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }

}
