/*
 * Offers present and empty forms chosen by the factories: of wraps a value in PresentMaybe after a
 * null check, and empty returns the shared EmptyMaybe instance.
 */
package app.core;

import java.io.Serializable;

/**
 * Holder for an optional value.
 */
public abstract class Maybe implements Serializable {
    public abstract boolean isPresent();

    public abstract Object orElse(Object defaultValue);

    public abstract Object get();

    public static Maybe of(Object value) {
        return new PresentMaybe(NullChecks.checkNotNull(value));
    }

    public static Maybe empty() {
        return EmptyMaybe.instance();
    }
}
