/*
 * Builds a Koin module with one ActivityHelper singleton and exposes that same instance as
 * AndroidActivityProvider by casting it.
 */
package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

public fun coreModule(): Module = module {
    declareCoreDefinitions(module = this)
}

private fun declareCoreDefinitions(module: Module) {
    module.single<ActivityHelper> {
        createActivityHelper()
    }
    module.single<AndroidActivityProvider> {
        get<ActivityHelper>() as AndroidActivityProvider
    }
}
