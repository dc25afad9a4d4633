/*
 * Builds a Koin module that registers MediaPreviewViewModel as a factory, so each injection gets a
 * new instance.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

public fun appModuleKt(): Module {
    return module { defineFactories() }
}

private fun Module.defineFactories() {
    factoryOf(::MediaPreviewViewModel)
}
