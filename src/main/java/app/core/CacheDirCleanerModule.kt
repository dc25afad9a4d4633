package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

internal fun serviceModule(): Module = module(createdAtStart = false) {
    // Factory scope: each ServiceInterface lookup creates a new cache service (CacheDirCleaner).
    factoryOf(::CacheDirCleaner) {
        bind<ServiceInterface>()
    }
}
