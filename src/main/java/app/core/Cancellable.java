/*
 * Declares a single no-argument cancel operation that returns nothing.
 */
package app.core;

public interface Cancellable {
    void cancel();
}
