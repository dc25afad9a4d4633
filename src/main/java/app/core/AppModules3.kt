package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every definition here is a factory, so each lookup builds a new instance.
 */
fun getModules(): List<Module> {
    return createCoreModule() + createFeatureModule()
}

fun createCoreModule() = module {
    factory(definition = RootComponentDefinition())
}

fun createFeatureModule() = module {
    factory(definition = ScreenComponentDefinition())
}
