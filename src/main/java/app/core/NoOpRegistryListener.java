package app.core;

/** The NoOp Listener. */
public final class NoOpRegistryListener implements ListenerRegistry.Listener {
    public static final NoOpRegistryListener INSTANCE = new NoOpRegistryListener();
}
