/*
 * Provides a shared JsonNode instance whose equality and hash depend only on its class, so every
 * instance compares equal.
 */
package app.core;

public final class DefaultSingleton extends JsonNode {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DefaultSingleton;
    }

    @Override
    public int hashCode() {
        return DefaultSingleton.class.hashCode();
    }
}
