package app.core

import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.module

fun createModule(): Module =
    module {
        registerDefinitions(this)
    }

fun registerDefinitions(module: Module) {
    val function: BeanDefinition<CardFlowService>.() -> Unit = { addSecondaryTypes(this) }
    val serviceFactory = ServiceFactory()
    val rootScopeQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Singleton
    val list = emptyList<KClass<*>>()
    // A singleton in the root scope with no qualifier; ServiceFactory builds the instance.
    val definition = BeanDefinition(rootScopeQualifier, CardFlowService::class, null, serviceFactory, kind, list)
    val factory = SingleInstanceFactory(definition)

    module.indexPrimaryType(instanceFactory = factory)

    // For eager modules, the factory is also registered for creation at startup.
    if (module._createdAtStart) {
        module.prepareForCreationAtStart(instanceFactory = factory)
    }

    // Applies addSecondaryTypes, which declares MatchService as an extra type of this definition.
    KoinDefinition(module, factory).onOptions(function)
}

fun addSecondaryTypes(definition: BeanDefinition<*>) {
    definition.secondaryTypes += MatchService::class
}
