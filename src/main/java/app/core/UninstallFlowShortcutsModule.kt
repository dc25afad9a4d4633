package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.withOptions
import org.koin.dsl.module

/**
 * Dependency injection module providing [UninstallFlowShortcuts],
 * also bound as [Cancellable].
 */
fun SessionModule2(): Module = module {
    // One shared instance for the whole app lifetime.
    single {
        UninstallFlowShortcuts(
            get(),
            get(),
            get(),
            get(),
            get<ApplicationCoroutineScopeHolder>().scope
        )
    } withOptions {
        // Resolving Cancellable returns this same UninstallFlowShortcuts instance, not a second
        // one.
        bind<Cancellable>()
    }
}
