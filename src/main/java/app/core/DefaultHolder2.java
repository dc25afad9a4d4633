/*
 * Holds a single shared INSTANCE of an otherwise empty final class.
 */
package app.core;

public final class DefaultHolder2 {
    public static final DefaultHolder2 INSTANCE = new DefaultHolder2();
}
