package app.core

import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Singleton dependency injection module providing the ProfileCache
 */

fun getSingletonModule(): Module {
    return module {
        registerSingletons()
    }
}

/**
 * Register singleton dependency injection factories
 */
private fun Module.registerSingletons() {
    // One ProfileCache per Koin container. It needs a Context definition, and fails on first
    // request without one.
    single<ProfileCache> {
        ProfileCache(
            context = get<Context>()
        )
    }
}
