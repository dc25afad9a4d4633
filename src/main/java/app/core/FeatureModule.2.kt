package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

fun callProcessModule(): Module = createCallProcessModule()

private fun createCallProcessModule(): Module = module {
    // Every resolution creates a new view model; no instance is shared.
    factoryOf(::MatchingProcessViewModel)
}
