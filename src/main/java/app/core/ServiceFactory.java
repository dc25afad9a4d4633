package app.core;

public abstract class ServiceFactory {
    /**
     * Returns a new Mockdebugplatformhelper on every call. No instance is shared.
     */
    public static final Refreshable createSession() {
        return new Mockdebugplatformhelper();
    }
}
