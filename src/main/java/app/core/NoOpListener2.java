/*
 * Provides one shared instance of Listeners.ListenerBase and adds no members of its own.
 */
package app.core;

public final class NoOpListener2
implements Listeners.ListenerBase {
    public static final NoOpListener2 INSTANCE = new NoOpListener2();
}
