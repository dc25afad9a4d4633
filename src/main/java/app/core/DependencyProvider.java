/*
 * Supplies the Repository. Both the singleton's get and the static provideRepository return the
 * result of SchedulerFactory.createPrimary.
 */
package app.core;

public final class DependencyProvider implements ValueSupplier<Repository> {

    public abstract static class SingletonHolder {

        public static final DependencyProvider INSTANCE = new DependencyProvider();

        public static DependencyProvider getInstance() {
            return INSTANCE;
        }

    }

    public static DependencyProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public Repository get() {
        return provideRepository();
    }

    /**
     * Each call invokes createPrimary again and then casts the result, and nothing here caches it.
     */
    public static Repository provideRepository() {
        return (Repository) NullChecks.checkNotNull(SchedulerFactory.createPrimary());
    }

}
