package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Getter, so every access builds a new Koin module and a new list in allModules.
 */
object ProfileModulesKoin {
    val module
        get() =
            module {
                defineFactories()
            }
}

// Combined list of DI modules
val allModules get() = ProfileModulesKoin.module +
        ProfileDataModules.module +
        authModule() +
        serviceModule() +
        modules

private fun Module.defineFactories() {

    // factory gives each injection its own ProfileComponent.
    factory<ProfileComponent> {
        ProfileComponent()
    }
}
