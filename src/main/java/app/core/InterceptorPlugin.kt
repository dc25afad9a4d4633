/*
 * Picks an identify interceptor from the storage type. Persistent and memory storage each get
 * their own interceptor, while any other storage logs a warning and yields null.
 */
package app.core

interface InterceptorPlugin {
    suspend fun start()

    suspend fun stop()

    companion object Factory {
        fun create(storage: Storage, logger: AnalyticsLogger, amplitude: Amplitude): InterceptorPlugin? {
            return when (storage) {
                is PersistentStorage -> PersistentIdentifyInterceptor(storage, logger, amplitude)
                is MemoryStorage -> IdentifyInterceptor(storage)
                else -> {
                    logger.warn("Custom storage, identify intercept not started")
                    null
                }
            }
        }
    }
}
