package app.core;

public abstract class DefaultProvider {
    /**
     * Every call returns a new tracker; nothing is shared between callers.
     */
    public static final ActivityTracker createDefault() {
        return new CurrentActivityTracker();
    }
}
