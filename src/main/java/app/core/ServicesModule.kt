/*
 * Registers the call-history services as singletons in Koin.
 */
package app.core

import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

fun servicesModule() = module {
    // The repository is built by CallHistoryRepositoryFactory. It is also bound to
    // CallHistoryRepository, so both types resolve to one shared instance. The factory's
    // dependencies are declared below.
    single<CallHistoryRepositoryImpl>(definition = CallHistoryRepositoryFactory()).onOptions {
        bind<CallHistoryRepository>()
    }
    single<LastSeenMissedCallSource> { LastSeenMissedCallStore(get()) }
    single<CallHistoryApi> { CallHistoryApiImpl(get()) }
}
