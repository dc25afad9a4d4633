/*
 * Registers one shared Connectivity instance and one NetworkConnectivityMonitor, which Koin also
 * hands out wherever a ConnectivityObserver is requested.
 */
package app.core

import dev.jordond.connectivity.Connectivity
import dev.jordond.connectivity.ConnectivityOptions
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

fun connectivityModule(): Module = module {
    single<Connectivity> { createConnectivity() }

    singleOf(::NetworkConnectivityMonitor) {
        bind<ConnectivityObserver>()
    }
}

private fun createConnectivity(): Connectivity =
    Connectivity {
        configureOptions(this)
    }

private fun configureOptions(builder: ConnectivityOptions.Builder) {
    // Monitoring begins when the instance is created, so callers need no separate start call.
    builder.autoStart = true
}
