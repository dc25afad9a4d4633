/*
 * Builds a Koin module that registers ModuleService as a factory, so each injection gets a new
 * instance.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object ServiceModule {
    fun createModule(): Module = module {
        defineServices()
    }

    private fun Module.defineServices() {
        factoryOf(::ModuleService)
    }
}

/**
 * Every read of this property builds a new Module.
 */
val ServiceModule3: Module
    get() = ServiceModule.createModule()
