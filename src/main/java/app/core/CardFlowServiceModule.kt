/*
 * Builds a Koin module that registers CardFlowService as a root-scope singleton by hand rather
 * than through the DSL. It creates the BeanDefinition and SingleInstanceFactory directly and
 * indexes them in the module. It then adds MatchService as a secondary type, so both types resolve
 * to one shared instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier._q
import org.koin.dsl.module

fun serviceModuleKt7(): Module =
    module {
        registerServiceModuleKt7Definitions(this)
    }

fun registerServiceModuleKt7Definitions(module: Module) {
    val function: BeanDefinition<CardFlowService>.() -> Unit = { addServiceModuleKt7SecondaryTypes(this) }
    val serviceFactory = CardFlowServiceFactory()
    val rootScopeQualifier = _q("_root_")
    val kind = Kind.Singleton
    val list = emptyList<KClass<*>>()
    // A singleton in the root scope with no qualifier; CardFlowServiceFactory builds the instance.
    val definition = BeanDefinition(rootScopeQualifier, CardFlowService::class, null, serviceFactory, kind, list)
    val factory = SingleInstanceFactory(definition)

    // Indexes the factory under CardFlowService so lookups by that type find it.
    module.indexPrimaryType(instanceFactory = factory)

    // Only modules flagged to create at start queue the factory for eager creation; otherwise the
    // instance is built on first lookup.
    if (module._createdAtStart) {
        module.prepareForCreationAtStart(instanceFactory = factory)
    }

    // Applies the lambda to the definition, which adds MatchService as a secondary type.
    KoinDefinition(module, factory).onOptions(function)
}

fun addServiceModuleKt7SecondaryTypes(definition: BeanDefinition<*>) {
    definition.secondaryTypes += MatchService::class
}
