/*
 * Holds a compile-time feature switch that is fixed to false.
 */
package app.core;

public abstract class FeatureFlags4 {
    public static final boolean ENABLED = false;

    public static final boolean getEnabled() {
        return ENABLED;
    }
}
