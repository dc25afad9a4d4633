/*
 * Registers HubViewModel with Koin as a factory in the root scope, so each injection builds a new
 * instance. FaceModuleFactory supplies the construction, and buildModule wraps the registration in
 * a module.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier._q
import org.koin.dsl.module

object FaceModule {
    fun faceModule(): Module =
        buildModule()

    fun buildModule(): Module = module {
        defineBindings(this)
    }

    private fun defineBindings(module: Module) {
        FaceModuleFactory().also { factory ->
            val definition: BeanDefinition<HubViewModel> = BeanDefinition(
                scopeQualifier = _q("_root_"),
                primaryType    = HubViewModel::class,
                secondaryTypes = emptyList(),
                qualifier      = null,
                kind           = Kind.Factory,
                definition     = factory
            )
            // Factory kind: no instance is cached, and each get runs the factory again.
            val instanceFactory = FactoryInstanceFactory(definition)
            // Indexes the definition under HubViewModel's class so it can be resolved by type;
            // onOptions(null) then applies no extra options.
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module, instanceFactory).onOptions(null)
        }

    }
}
