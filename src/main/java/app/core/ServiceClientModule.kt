/*
 * Builds a Koin module that registers ServiceClient as a factory in the root scope, so each lookup
 * runs ServiceClientFactory again. The definition is put together step by step: a BeanDefinition
 * is wrapped in a FactoryInstanceFactory, indexed under its primary type, then passed through
 * onOptions.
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

fun registerServiceModuleKt2Definitions(module: Module) {
    // One factory object serves every resolution, and it holds no state of its own.
    val serviceFactory = ServiceClientFactory()
    val bean = BeanDefinition<ServiceClient>(
        scopeQualifier = _q("_root_"),
        primaryType = ServiceClient::class,
        qualifier = null,
        definition = serviceFactory,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )
    val factoryInstanceFactory = FactoryInstanceFactory(beanDefinition = bean)
    module.indexPrimaryType(instanceFactory = factoryInstanceFactory)
    KoinDefinition(module = module, factory = factoryInstanceFactory).onOptions(null)
}

fun serviceModuleKt2(): Module {
    return createServiceModuleKt2()
}

fun createServiceModuleKt2(): Module {
    return module {
        registerServiceModuleKt2Definitions(module = this)
    }
}
