/*
 * Builds the Koin module that registers MatchingProcessViewModel as a factory, so each injection
 * gets a new instance.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

fun domainModuleKt(): Module {
    return createDomainModuleKt()
}

fun createDomainModuleKt(): Module {
    return module {
        defineCallProcess()
    }
}

private fun Module.defineCallProcess() {
    factoryOf(::MatchingProcessViewModel)
}
