/*
 * Returns a new PrimaryScheduler or SecondaryScheduler, typed as Repository, on each call.
 */
package app.core;

public abstract class SchedulerFactory {
    public static Repository createPrimary() {
        return new PrimaryScheduler();
    }

    public static Repository createSecondary() {
        return new SecondaryScheduler();
    }
}
