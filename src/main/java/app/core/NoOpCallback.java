/*
 * Shared stateless Callback instance that declares no members of its own.
 */
package app.core;

public final class NoOpCallback implements CallbackHost.Callback {
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
