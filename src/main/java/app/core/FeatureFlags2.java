/*
 * Holds one flag, set to true in the static initializer; isEnabled() returns it.
 */
package app.core;

public abstract class FeatureFlags2 {

    public static final boolean ENABLED;

    static {
        ENABLED = true;
    }

    public static final boolean isEnabled() {
        return ENABLED;
    }
}
