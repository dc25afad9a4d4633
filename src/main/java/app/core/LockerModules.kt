/*
 * Registers a factory for LockerRootComponent, so each request builds a new one. allModules joins
 * this module with the locker, verification, default, cards and context modules into one list.
 */
package app.core

import ai.lola.app.feature.locker.ui.root.DefaultLockerRootComponent
import ai.lola.app.feature.locker.ui.root.LockerRootComponent
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object LockerModules {

    fun createModule(): Module {
        return module {
            defineBindings()
        }
    }

    private fun Module.defineBindings() {
        factoryOf(::DefaultLockerRootComponent) { bind<LockerRootComponent>() }
    }

    fun allModules(): List<Module> {
        return createModule()
            .plus(lockerModule())
            .plus(verificationModule())
            .plus(getDefaultModule())
            .plus(cardsModule())
            .plus(ContextModule.allModules())
    }
}
