/*
 * Helper whose fail method always throws an IllegalArgumentException with no message.
 */
package app.core;

public abstract class Errors {
  public static void fail(Object detail) {
    throw new IllegalArgumentException();
  }
}
