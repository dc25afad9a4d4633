package app.core;

/**
 * Stateless singleton that is shared through INSTANCE.
 */
public final class EmptyMarker2 {
    public static final EmptyMarker2 INSTANCE;
    static {
        EmptyMarker2 instance = new EmptyMarker2();
        INSTANCE = instance;
    }
}
