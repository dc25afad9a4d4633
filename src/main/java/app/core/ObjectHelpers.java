/*
 * empty() always returns null and identity(value) returns its argument unchanged; neither keeps
 * any state.
 */
package app.core;

public abstract class ObjectHelpers {

    public static Object empty() {
        return null;
    }

    public static Object identity(Object value) {
        return value;
    }
}
