/*
 * Builds the root Koin module. It includes the core module and registers StandaloneService and
 * UninstallAnalytics as singletons, each created once on first lookup.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

object RootModule {
    fun createModule(): Module = module {
        configureModule(this)
    }

    fun configureModule(module: Module) {
        module.includes(getCoreModule())
        module.single { createStandaloneService(this, it) }
        module.single { createUninstallAnalytics(this, it) }
    }

    fun createStandaloneService(scope: Scope, holder: ParametersHolder) = StandaloneService()

    fun createUninstallAnalytics(scope: Scope, holder: ParametersHolder): UninstallAnalytics {
        // The constructor argument is resolved from the Koin scope by its inferred type.
        return UninstallAnalytics(scope.get())
    }
}
