package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

internal fun serviceModule(): Module = module(createdAtStart = false) {
    // Factory scope: each CacheApi lookup creates a new CacheService.
    factoryOf(::CacheService) {
        bind<CacheApi>()
    }
}
