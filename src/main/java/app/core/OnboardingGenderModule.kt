package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

fun getChatModule3(): Module = createModule()

private fun createModule(): Module {
    return module {
        defineBindings(this@module)
    }
}

private fun defineBindings(module: Module) {
    // Each lookup builds a new OnboardingGenderViewModel; get() resolves its one argument.
    module.factory { OnboardingGenderViewModel(get()) }
}
