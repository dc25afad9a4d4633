/*
 * Holds one static method, doNothing, whose body is empty and has no effect.
 */
package app.core;

public abstract class LibraryInitializer {
  public static final void doNothing() {}
}
