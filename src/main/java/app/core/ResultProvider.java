/*
 * Contract that hands a no-argument Executable callback to process and returns an Object.
 */
package app.core;

public interface ResultProvider {
  Object process(Executable executable);

  interface Executable {
    Object execute();
  }
}
