/*
 * Supplies the default ActivityProvider: a new CurrentActivityTracker on each call.
 */
package app.core;

public abstract class DefaultProvider {
    public static final ActivityProvider createDefault() {
        return new CurrentActivityTracker();
    }
}
