/*
 * Provides a static method whose body is empty and does nothing.
 */
package app.core;

public abstract class NoOpUtil {
   public static void noOp() {
   }
}
