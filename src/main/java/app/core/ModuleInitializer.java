package app.core;

/**
 * Loading this class runs the static block once for each class loader.
 */
public abstract class ModuleInitializer {
    public static final int DEFAULT_VALUE = 0;

    // The lazy holders are created when the class loads; their results are not kept.
    static {
        LazyDelegatesKt.lazy(KindSetFieldLookup.INSTANCE);
        LazyDelegatesKt.lazy(DelegateFieldAccessor.INSTANCE);
    }
}
