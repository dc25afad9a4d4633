/*
 * Keeps one ClientRegistry per configuration instanceName, each building its Client once from the
 * storage pipeline that the configuration's provider creates.
 */
package app.core

class ClientRegistry private constructor(
    private val configuration: IdentityConfiguration
) {
    private val client: Client

    init {
        val pipeline = configuration.identityStorageProvider.create(configuration)
        client = DefaultIdentityRepository(pipeline)
    }

    companion object {
        private val instances: MutableMap<String, ClientRegistry> = mutableMapOf()
        private val lock = Any()

        fun getInstance(
            configuration: IdentityConfiguration
        ): ClientRegistry = synchronized(lock) {
            // Because of getOrPut under the lock, a later call with the same instanceName returns
            // the first registry and ignores its new configuration.
            instances.getOrPut(configuration.instanceName) { ClientRegistry(configuration) }
        }
    }

    fun getClient(): Client = client
}
