package app.core;

/** Callback types of a callback host. */
public final class CallbackHost {
    private CallbackHost() {}

    /** A callback with no methods of its own. */
    public interface Callback {}
}
