/*
 * Provides one static method that takes no arguments and does nothing.
 */
package app.core;

public abstract class NoOp2 {
    public static void doNothing() {
    }
}
