/*
 * Builds a Koin module with one factory definition for ProfileEditViewModel, assembled by hand
 * from Koin's internal classes instead of the factory DSL. Each request creates a new view model
 * through ProfileEditViewModelFactory, with no qualifier and no secondary bound types.
 */
package app.core

import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier._q

fun profileEditModuleKt(): Module { return org.koin.dsl.module { declareViewModelFactory(this) } }

// The root scope qualifier is published for Koin's inline DSL only.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
private fun declareViewModelFactory(module: Module) {
        val definitionFunction = ProfileEditViewModelFactory()
        // Ties the definition to Koin's root scope, as a plain DSL factory would.
        val rootScopeQualifier = _q("_root_")
        val kind = Kind.Factory
        val emptyList = emptyList<KClass<*>>()
        val definition = BeanDefinition(rootScopeQualifier, ProfileEditViewModel::class, null, definitionFunction, kind, emptyList)
        val factory = FactoryInstanceFactory(definition)
        // Registers the factory under ProfileEditViewModel's class, and without it the module
        // could not resolve the view model.
        module.indexPrimaryType(factory)
        val _koinDefinition = KoinDefinition(module, factory)
        _koinDefinition.onOptions(null)
}
