/*
 * Builds a new StorageWorker on each get() call from nine injected providers. Each provider is
 * read at call time, in constructor order. Each result is cast to the parameter type the worker
 * constructor expects, so a provider returning the wrong type fails with ClassCastException.
 * newInstance and createStorageWorker are static shortcuts that build the factory, or the worker,
 * directly.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class StorageWorkerFactory implements ValueSupplier {
    public final Provider contextProvider;
    public final Provider configProvider;
    public final Provider storageProvider;
    public final Provider environmentProvider;
    public final Provider executorProvider;
    public final Provider resultSourceProvider;
    /**
     * Both repository providers yield the same Repository type, so only their position decides
     * which worker parameter each one fills.
     */
    public final Provider firstRepositoryProvider;
    public final Provider secondRepositoryProvider;
    public final Provider reporterCallbackProvider;

    /**
     * Providers are stored by position; swapping two arguments of the same type compiles fine but
     * wires the wrong dependency.
     */
    public StorageWorkerFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9) {
        this.contextProvider = provider;
        this.configProvider = provider2;
        this.storageProvider = provider3;
        this.environmentProvider = provider4;
        this.executorProvider = provider5;
        this.resultSourceProvider = provider6;
        this.firstRepositoryProvider = provider7;
        this.secondRepositoryProvider = provider8;
        this.reporterCallbackProvider = provider9;
    }

    public static StorageWorkerFactory newInstance(Provider value1, Provider value2, Provider value3, Provider value4, Provider value5, Provider value6, Provider value7, Provider value8, Provider value9) {
        return new StorageWorkerFactory(value1, value2, value3, value4, value5, value6, value7, value8, value9);
    }

    /**
     * Lets callers that already hold every dependency build a worker without going through
     * providers.
     */
    public static StorageWorker createStorageWorker(Context context, Config config, Storage storage, Environment environment, Executor executor, ResultProvider resultProvider, Repository repository, Repository repository2, ReporterCallback reporterCallback) {
        return new StorageWorker(context, config, storage, environment, executor, resultProvider, repository, repository2, reporterCallback);
    }

    @Override
    public StorageWorker get() {
        // Providers are queried anew on every call, so whether workers share a dependency depends
        // on each provider's own policy.
        return createStorageWorker(
                ((Context)this.contextProvider.get()),
                (Config)this.configProvider.get(),
                (Storage)this.storageProvider.get(),
                (Environment)this.environmentProvider.get(),
                (Executor)this.executorProvider.get(),
                (ResultProvider)this.resultSourceProvider.get(),
                (Repository)this.firstRepositoryProvider.get(),
                (Repository)this.secondRepositoryProvider.get(),
                (ReporterCallback)this.reporterCallbackProvider.get());
    }
}
