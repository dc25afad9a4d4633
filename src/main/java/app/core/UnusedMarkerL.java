package app.core;

/**
 * Holds one static method, noOp, whose body does nothing.
 */
public abstract class UnusedMarkerL {
    public static void noOp() {
        // Do nothing
    }
}
