package app.core;

/** Listener types shared by the no-op listeners. */
public final class Listeners {
    private Listeners() {}

    /** A listener with no callbacks of its own. */
    public interface ListenerBase {}
}
