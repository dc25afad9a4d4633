/*
 * Builds the Koin module that makes a new LoginViewModel on each request; getCoreModule and
 * createCoreModule both delegate to defineCoreModule.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

fun getCoreModule(): Module {
    return createCoreModule()
}

fun createCoreModule() = module {
    defineCoreModule(this)
}

fun defineCoreModule (module: Module) {
    module.apply {
        factory<LoginViewModel> (
            definition = CoreServiceFactory()
        ).onOptions()
    }
}
