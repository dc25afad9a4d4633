package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

fun callRepositoryModule(): Module = module {
    single {
        CallRepositoryImpl(
            socketService = get(),
            settingsStore = get(),
            lifecycle = get(),
            remoteApi = get(),
            scope = get<AppContainer>().scope,
        )
    }.onOptions {
        // Also binds this singleton as CallRepository, so both types resolve to the same instance.
        secondaryTypes += CallRepository::class
    }
}
