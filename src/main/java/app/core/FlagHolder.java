/*
 * Global mutable boolean flag; it stays false until set and is read through isEnabled.
 */
package app.core;

public abstract class FlagHolder {
    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
