/*
 * Static init entry point whose body performs no work when called.
 */
package app.core;

public abstract class Initializer {
    public static void init() {}
}
