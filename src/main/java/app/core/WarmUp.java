/*
 * Provides a static warmUp method whose body performs no work.
 */
package app.core;

public abstract class WarmUp {
    public static void warmUp() {
    }
}
