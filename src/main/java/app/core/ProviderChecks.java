/*
 * Each guard throws on null and otherwise passes. requireInstance and checkProvided hand back
 * their argument, while requireSet returns nothing and throws IllegalStateException naming clazz's
 * canonical name.
 */
package app.core;

/**
 * Assorted static nullness checks.
 */

public abstract class ProviderChecks {

    public static Object requireInstance(Object instance) {
        // Throws NullPointerException when instance is null.
        instance.getClass();
        return instance;
    }
    
    public static void requireSet(Object object, Class<?> clazz) {
       if (object == null) throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
    }
    
    public static <T> T checkProvided(T object) {
        if (object == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return object;
    }
}
