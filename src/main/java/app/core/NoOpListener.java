/*
 * Shared ListenerBase implementation that declares no members of its own.
 */
package app.core;

public final class NoOpListener implements Listeners.ListenerBase {

   public static final NoOpListener INSTANCE = new NoOpListener();
}
