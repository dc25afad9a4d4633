/*
 * Creates a new Android HardwareRenderer with default settings on each call.
 */
package app.core;

import android.graphics.HardwareRenderer;

public abstract class HardwareRendererFactory {
    public static HardwareRenderer createHardwareRenderer() {
        return new HardwareRenderer();
    }
}
