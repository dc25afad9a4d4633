/*
 * Defines a Koin module that registers RootViewModel as a factory built by RootUiFactory, so each
 * request returns a new instance.
 */
package app.core

import ai.lola.app.root.ui.RootViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun rootUiModuleKt(): Module = module {
    registerRootUiDefinitions(module = this)
}

fun registerRootUiDefinitions(module: Module) {
    module.factory<RootViewModel>(
        qualifier = null,
        definition = RootUiFactory(),
    )
}
