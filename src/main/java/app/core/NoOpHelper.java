/*
 * Offers a static noOp() that does nothing and returns at once; it keeps no state.
 */
package app.core;

public abstract class NoOpHelper {

    public static void noOp() {
    }
}
