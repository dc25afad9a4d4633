/*
 * Registers a root-scope Koin singleton by hand, whose factory builds MyFansRepository from three
 * resolved dependencies. createModule runs declareServiceDefinition inside a module block. There
 * the definition is indexed under its primary type, queued for startup creation if the module is
 * flagged for it, and then extended with a secondary type.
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

object ChatViewModelModule {

    fun createModule(): Module = module {
        declareServiceDefinition(this)
    }
    class ChatViewModelFactory() : Function2<Scope, ParametersHolder, MyFansRepository> {
        fun create(scope: Scope, parameters: ParametersHolder): MyFansRepository {
            // Each dependency is looked up in the requesting scope, and if one is not declared,
            // resolution throws before the repository is built.
            val container = scope.get<AppContainer>()
            val fansApi = scope.get<FansApi>()
            val navigator = scope.get<MyFansCache>()
            // The repository receives the container's scope rather than the container itself,
            // followed by the two other instances in this order.
            return MyFansRepository(container.scope, fansApi, navigator)
        }
        /**
         * Koin calls a definition as a function of scope and parameters, so invoke only forwards
         * to create.
         */
        override fun invoke(p1: Scope, p2: ParametersHolder): MyFansRepository = create(p1, p2)
    }
    // Registers MyFansRepository as a singleton, also bound to FansRepository.
    fun declareServiceDefinition(module: Module) {
        val definition = BeanDefinition(
            _q("_root_"),
            MyFansRepository::class,
            null,
            ChatViewModelFactory(), Kind.Singleton,
            emptyList()
        )
        // Created once and cached, so every caller shares one MyFansRepository.
        val factory = SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
        // The instance is built eagerly when Koin starts only if the module was created with
        // createdAtStart.
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory)
        }
        // Adding the secondary type through onOptions makes Koin index it, so
        // FansRepository resolves to the same instance.
        KoinDefinition(module = module, factory = factory).onOptions { addSecondaryType(this) }
    }

    /**
     * The new type is appended to the existing list instead of replacing it, so secondary types
     * that are already set are kept.
     */
    fun addSecondaryType(definition: BeanDefinition<*>): Unit {
        definition.secondaryTypes = definition.secondaryTypes + FansRepository::class
    }
}
