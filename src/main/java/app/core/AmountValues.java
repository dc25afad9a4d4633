/*
 * Supplies the shared empty value, or wraps any object in a new Trigger.
 */
package app.core;

public abstract class AmountValues {
    public static final NoValue getEmpty() {
        return NoValue.INSTANCE;
    }

    public static final Trigger wrap(Object obj) {
        return new Trigger(obj);
    }
}
