package app.core

class LazyValueProvider(
    private val storage: EventStorageEntry?,
    private val module: EventStorageModule,
) : Function0<EventStorageEntry> {
    /**
     * Nothing here caches the result, so each call without a given storage creates another.
     */
    override fun invoke(): EventStorageEntry {
        // Without a given storage, one is created from the module's configuration
        return storage ?: module.storageProvider
            .createStorage(
                module,
                module.configuration.storageName,
                module.storageOptions,
                module.configuration.storagePath,
            )
    }
}
