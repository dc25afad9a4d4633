/*
 * Builds a Koin module that registers LockerPhotosViewModel as a factory, so every injection
 * creates a new instance.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

fun cardsModule(): Module = createCardsModule()

private fun createCardsModule() = module {
    declareCardsDefinitions(this)
}

private fun declareCardsDefinitions(module: Module) {
    module.factoryOf(::LockerPhotosViewModel)
}
