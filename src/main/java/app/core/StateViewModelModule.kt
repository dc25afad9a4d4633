/*
 * Assembles the Koin module list: a module whose factory yields a new StateViewModel per request,
 * plus the core and shared modules.
 */
package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

fun allKoinModules2(): List<Module> {
    return koinModules2() + getCoreModule() + SharedModules.getModules()
}

fun koinModules2(): Module {
    return module {
        defineKoinModules2(this)
    }
}

fun defineKoinModules2(module: Module) {
    module.factory {
        StateViewModel()
    }
}
