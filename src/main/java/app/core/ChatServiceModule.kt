/*
 * Builds a Koin module by hand, taking the steps the Koin DSL takes for one singleton definition.
 * It creates a root-scope BeanDefinition backed by a factory object, wraps it in a
 * SingleInstanceFactory and indexes it under its primary type. When the module asks for it, the
 * factory is queued for eager creation, and it is then given an extra bound type. The file-level
 * suppression lets the code reach Koin members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier._q
import org.koin.core.scope.Scope
import org.koin.dsl.module

object ChatServiceModule {

    fun createModule(): Module = module {
        declareServiceDefinition(this)
    }
    class ChatServiceFactory() : Function2<Scope, ParametersHolder, ChatService> {
        /**
         * The constructor argument is resolved from the scope by type inference, and the
         * parameters holder is ignored.
         */
        fun create(scope: Scope, parameters: ParametersHolder):ChatService = ChatService(scope.get())
        override fun invoke(p1: Scope, p2: ParametersHolder): ChatService = create(p1, p2)
    }
    // Registers ChatService as a singleton, also bound to ChatServiceApi.
    fun declareServiceDefinition(module: Module) {
        val definition = BeanDefinition(
            _q("_root_"),
            ChatService::class,
            null,
            ChatServiceFactory(), Kind.Singleton,
            emptyList()
        )
        val factory = SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
        // Only a module declared with createdAtStart queues the factory, so the instance is built
        // at startup rather than on first lookup.
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory)
        }
        KoinDefinition(module = module, factory = factory).onOptions { addSecondaryType(this) }
    }

    fun addSecondaryType(definition: BeanDefinition<*>): Unit {
        definition.secondaryTypes = definition.secondaryTypes + ChatServiceApi::class
    }
}
