/*
 * Joins two Koin modules, each registering one factory definition, so every request builds a new
 * store or view model.
 */
package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

fun getAppModules3(): List<Module> {
    return createAppModules3Core() + createFeatureModule()
}

fun createAppModules3Core() = module {
    factory(definition = RootComponentDefinition())
}

fun createFeatureModule() = module {
    factory(definition = ScreenComponentDefinition())
}
