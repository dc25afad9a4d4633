package app.core;

/**
 * Abstract class with only a static method; no instance is needed.
 */
public abstract class NoOp {

  /** Intentionally does nothing. */
  public static void run() {
  }
}
