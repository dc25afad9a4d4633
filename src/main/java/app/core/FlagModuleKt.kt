/*
 * Builds one Koin module that registers a single Refreshable, made by
 * ServiceFactory.createSession(). flagModule() returns that same Module instance on every call.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

private val flagModuleInstance: Module = module(createdAtStart = false) { defineFlagModule(this) }

fun flagModule(): Module {
            return flagModuleInstance
}

fun defineFlagModule(module: Module) {
    module.single<Refreshable> { holder -> createFlagService(this, holder) }
}

fun createFlagService(scope: Scope, holder: ParametersHolder): Refreshable {
    return ServiceFactory.createSession()
}
