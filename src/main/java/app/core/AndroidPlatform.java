/*
 * Implements DebugToggle with a name built from the running platform's SDK level, a visibility
 * flag the constructor fixes to true, and a public enabled flag that starts false and can be set
 * directly.
 */
package app.core;

import android.os.Build;

public final class AndroidPlatform implements DebugToggle {
    public boolean enabled;
    public final String name = "Android " + Build.VERSION.SDK_INT;
    public final boolean visible;

    public AndroidPlatform() {
        visible = true;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public String getName() {
        return name;
    }
}
