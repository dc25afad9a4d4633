/*
 * Provides a static init method whose body does nothing.
 */
package app.core;

public abstract class StartupTasks {
    public static void init() {
    }
}
