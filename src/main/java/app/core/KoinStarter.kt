/*
 * Starts one Koin application per process, registering the supplied NotificationConfiguration as a
 * singleton beside NotificationModule.module. start builds the configuration module, loads both
 * modules, eagerly resolves NotificationInitializer, then records the application; isStarted and
 * koinApplication read that field, so later start calls do nothing.
 */
package app.core

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.koinApplication
import org.koin.dsl.module

object KoinStarter {

    private var application: KoinApplication? = null

    val koinApplication: KoinApplication?
        get() = application

    private fun provideConfiguration(
        configuration: NotificationConfiguration,
        module: Module
    ) {
        module.single<NotificationConfiguration> { params ->
            resolveConfiguration(configuration, this, params)
        }
    }

    private fun resolveConfiguration(
        configuration: NotificationConfiguration,
        scope: Scope,
        params: ParametersHolder
    ): NotificationConfiguration {
        // Hands back the captured instance unchanged; scope and params are ignored.
        return configuration
    }

    private fun loadModules(
        configurationModule: Module,
        koinApp: KoinApplication
    ) {
        koinApp.modules(
            configurationModule + NotificationModule.module
        )
    }

    fun start(configuration: NotificationConfiguration) {
        if (isStarted) return

        val configurationModule = module { provideConfiguration(configuration, this) }
        val koinApp = koinApplication { loadModules(configurationModule, this) }
        // This runs before application is assigned, so if NotificationInitializer cannot be
        // created the exception propagates and isStarted stays false.
        start(koinApp.koin)

        application = koinApp
    }

    /** Creates the push token source as soon as the container is up. */
    private fun start(koin: Koin) {
        koin.get<NotificationInitializer>()
    }

    val isStarted: Boolean
        get() = application != null
}
