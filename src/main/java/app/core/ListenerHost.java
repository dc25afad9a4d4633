package app.core;

/** Listener types of a listener host. */
public final class ListenerHost {
    private ListenerHost() {}

    /** A listener with no callbacks of its own. */
    public interface ListenerBase {}
}
