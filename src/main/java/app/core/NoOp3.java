/*
 * Declares one static method, run(), whose body is empty, so calling it has no effect.
 */
package app.core;

public abstract class NoOp3 {

    public static void run() {
    }
}
