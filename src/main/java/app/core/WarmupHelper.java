/*
 * Holds a static warmUp entry point whose body does nothing when called.
 */
package app.core;

public abstract class WarmupHelper {
    public static void warmUp() {}
}
