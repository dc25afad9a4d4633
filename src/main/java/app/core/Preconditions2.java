package app.core;

public abstract class Preconditions2 {

  /**
   * Ensures the truth of an expression involving one or more parameters to the calling method.
   *
   * @throws IllegalArgumentException if {@code expression} is false
   */
  public static void checkArgument(boolean expression) {
    // The exception has no message, so callers get no detail about the failure.
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }
}
