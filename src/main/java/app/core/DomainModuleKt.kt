package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

fun defaultModule(): Module {
    return createModule()
}

fun createModule(): Module {
    return module {
        defineCallProcess()
    }
}

private fun Module.defineCallProcess() {
    // Koin builds a new MatchingProcessViewModel on every lookup, not a shared one.
    factoryOf(::MatchingProcessViewModel)
}
