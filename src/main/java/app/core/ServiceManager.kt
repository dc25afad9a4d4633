package app.core

/** Gives the service registered under a name, or null. */
fun interface ServiceProvider {
    fun service(name: String): ServiceImpl?
}

/** Starts and stops, together, the services that its [ServiceConfig] names. */
class ServiceManager(
    private val config: ServiceConfig,
    private val serviceProvider: ServiceProvider,
) {
    /** The names of the services to run, in start order. */
    data class ServiceConfig(val serviceNames: List<String>)

    fun startAll() {
        config.serviceNames.forEach { serviceProvider.service(it)?.start() }
    }

    fun stopAll() {
        config.serviceNames.asReversed().forEach { serviceProvider.service(it)?.stop() }
    }
}
