/*
 * Holds an eagerly created singleton instance of an otherwise empty class.
 */
package app.core;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE;

    static {
        INSTANCE = new DefaultHolder();
    }
}
