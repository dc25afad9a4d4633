/*
 * Builds the app's full Koin module list and defines a module that creates a new FeatureService on
 * every lookup. It registers that definition by hand, as a root-qualified bean definition wrapped
 * in a factory.
 */
package app.core

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier._q
import org.koin.dsl.module

/**
 * This file's module comes first, then the other modules are appended in this fixed order.
 */
fun getAllAppModules(): List<Module> = listOf(appModules()) +
    contextModule4() +
    verificationModule() +
    SharedModules.getModules() +
    getServiceModule() +
    commonModule() +
    flagModule()

fun appModules(): Module = module { defineModule(this) }

// Registers FeatureService as a factory in the root scope.
private fun defineModule(module: Module) {
    val definition = BeanDefinition(
        _q("_root_"),
        FeatureService::class,
        null,
        { FeatureService() },
        Kind.Factory,
        emptyList()
    )
    val factory = FactoryInstanceFactory(definition)
    // Indexing under the primary type is what lets FeatureService be resolved.
    module.indexPrimaryType(factory)
    KoinDefinition(module, factory).onOptions(null)
}
