/*
 * Registers EmailLoginViewModel with Koin as a factory definition in the root scope, so each request
 * builds a new instance through EmailLoginViewModelFactory. The registration is written out by hand
 * with BeanDefinition and FactoryInstanceFactory instead of the factory DSL.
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

public fun appModuleKt5(): Module = createAppModuleKt5()

public fun createAppModuleKt5(): Module = module {
    defineBindings(this)
}

private fun defineBindings(module: Module) {
    val factory = EmailLoginViewModelFactory()
    val definition = BeanDefinition(
        scopeQualifier = _q("_root_"),
        primaryType = EmailLoginViewModel::class,
        qualifier = null,
        definition = factory,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )
    val instanceFactory = FactoryInstanceFactory(definition)
    // Indexing by primary type alone makes the view model resolvable only as EmailLoginViewModel, with
    // no qualifier or secondary types.
    module.indexPrimaryType(instanceFactory)
    KoinDefinition(module = module, factory = instanceFactory).onOptions(null)
}
