package app.core;

/** The NoOp Listener. */
public final class NoOpListener implements ListenerRegistry.Listener {
    public static final NoOpListener INSTANCE = new NoOpListener();
}
