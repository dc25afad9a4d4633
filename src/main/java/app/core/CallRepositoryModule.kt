package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

fun callRepositoryModule(): Module = module {
    single {
        AgoraServiceImpl()
    }.onOptions {
        // Also binds this singleton as CallRepository and AgoraService, so all three types resolve to
        // the same instance.
        secondaryTypes += CallRepository::class
        secondaryTypes += AgoraService::class
    }
    // Channel-to-user entries the engine service keeps while a call channel is joined.
    single { CallStateRegistry() }
}
