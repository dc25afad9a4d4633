/*
 * Indexes a set of provider entries by their declared type, building the HashMap once in the
 * constructor. Each ProviderEntry pairs a Class with a Provider whose value type may be a subtype
 * of that class.
 */
package app.core;

import com.google.firebase.inject.Provider;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MultiProviderRegistry {
    public final Map<Class<?>, Provider<?>> providersByType = new HashMap();

    /**
     * @param allProviders set of providers for this registry implementation
     */
    public MultiProviderRegistry(Set<ProviderEntry<?, ?>> allProviders) {

        // Two entries with the same type overwrite each other, so the one iterated last wins, and
        // the Set's order decides which one that is.
        for (ProviderEntry<?, ?> providerEntry : allProviders) {
            providersByType.put(providerEntry.getType(), providerEntry.getProvider());
        }
    }

    public static class ProviderEntry<P, L extends P> {
        public final Class<P> type;
        public final Provider<L> provider;

        public ProviderEntry(Class<P> type, Provider<L> provider) {
            this.type = type;
            this.provider = provider;
        }

        public final Provider<L> getProvider() {
            return this.provider;
        }

        public final Class<P> getType() {
            return this.type;
        }
    }
}
