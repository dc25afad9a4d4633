/*
 * Declares Koin singletons for the socket auto manager and heartbeat manager, each built by its
 * factory from the resolving scope.
 */
package app.core

import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

/** Creates the Koin module that declares the socket manager singletons. */
fun createAppModule() = module { declareDefinitions(this) }

private fun declareDefinitions(module: Module) {
    module
        .apply {
            // The auto manager is also bound to Bootstrapper, so a lookup of Bootstrapper returns
            // this same singleton.
            single { ZwbFactory().create(this, it) }.onOptions { addAppModuleKt2SecondaryTypes(this) }
            single { RxbFactory().create(this, it) }.onOptions()
        }
}

fun addAppModuleKt2SecondaryTypes(definition: BeanDefinition<*>) {
    definition.secondaryTypes += Bootstrapper::class
}
