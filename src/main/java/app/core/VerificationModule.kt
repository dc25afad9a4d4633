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
 * Same module as createVerificationModule.
 */
fun verificationModule() = createVerificationModule()

fun createVerificationModule() = module {
    defineBindings()
}

/**
 * Registers ChatHubStore by hand in the root scope, with no qualifier and no secondary
 * types. As a Factory kind, each lookup builds a new instance.
 */
fun Module.defineBindings() {
    val factory = VerificationFactory()
    val definition = BeanDefinition<ChatHubStore>(
        _q("_root_"),
        ChatHubStore::class,
        null,
        factory,
        Kind.Factory,
        emptyList()
    )
    val instanceFactory = FactoryInstanceFactory(definition)
    // Without indexing, the definition cannot be resolved by its class.
    indexPrimaryType(instanceFactory)
    KoinDefinition(this, instanceFactory).onOptions(null)
}
