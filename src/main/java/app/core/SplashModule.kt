/*
 * Builds a Koin module that creates a new SplashViewModel each time one is requested. Each call
 * returns a newly built module.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object SplashModule {

    fun module() = createModule()

    fun createModule(): Module = module { defineDependencies(this) }

    fun defineDependencies(module: Module) {
        module.factoryOf(::SplashViewModel)
    }
}
