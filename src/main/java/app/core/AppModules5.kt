/*
 * Builds a Koin module tree where appModule includes coreModule and createModule, and coreModule
 * defines how EditProfileViewModel is built.
 */
package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

fun appModules5() = module {
    includeModules()
}

private fun Module.includeModules() {
    includes(appModules5Core(), editProfileModule())
}

fun appModules5Core() = module {
    registerFactories()
}

private fun Module.registerFactories() {
    // factory creates a new view model on every request, and each get() resolves a dependency by
    // type when that happens.
    factory {
        EditProfileViewModel(
            profileRepository = get(),
            interestService = get(),
            staticMediaService = get(),
            profileMediaApi = get()
        )
    }
    factory { InterestsViewModel(get(), get()) }
}
