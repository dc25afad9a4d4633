package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

fun allModules(): List<Module> {
    // Modules are listed in the order they are concatenated here.
    return createModule() + getCoreModule() + sharedModules()
}

fun createModule(): Module {
    return module {
        defineModule(this)
    }
}

fun defineModule(module: Module) {
    // factory creates a new StateViewModel on every lookup and never shares one.
    module.factory {
        StateViewModel()
    }
}
