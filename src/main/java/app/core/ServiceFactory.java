package app.core;

public abstract class ServiceFactory {
    /**
     * Returns a new DebugPlatformHelper on every call. No instance is shared.
     */
    public static final Refreshable createSession() {
        return new DebugPlatformHelper();
    }
}
