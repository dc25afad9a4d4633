/*
 * Stateless class that exposes a shared INSTANCE, created when the class is initialized.
 */
package app.core;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
