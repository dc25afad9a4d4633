/*
 * Stateless listener exposed as one shared INSTANCE; it declares no members.
 */
package app.core;

public final class SingletonListener implements ListenerHost.ListenerBase {
    public static final SingletonListener INSTANCE = new SingletonListener();

}
