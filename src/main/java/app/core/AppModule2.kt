/*
 * Registers three singletons: RevenueCatService backed by RevenueCatService2, an eagerly created
 * RevenueCatIdentityObserver, and AppInitializer, which is also bound as LifecycleHandler.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.createdAtStart
import org.koin.core.module.dsl.onOptions
import org.koin.core.module.dsl.withOptions
import org.koin.dsl.module

/**
 * DSL Koin определения модуля.
 */
fun appModule2(): Module = module { defineModule(this) }

private fun defineModule(module: Module) {
    module.single<RevenueCatService> {
        RevenueCatService2(
            get(),
            get(),
            get(),
            get(),
            get<ApplicationCoroutineScopeHolder>().scope
        )
    }
    // createdAtStart makes Koin build the observer when Koin starts, before anything requests it.
    module.single<RevenueCatIdentityObserver>(definition = RevenueCatIdentityObserverFactory())
        .onOptions()
        .withOptions { createdAtStart() }
    // bind lets the same AppInitializer instance also be resolved as LifecycleHandler.
    module.single<AppInitializer>(definition = AppInitializerFactory())
        .onOptions { bind<LifecycleHandler>() }
}
