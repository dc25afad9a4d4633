package app.core

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Declares no members of its own; it is used only through its companion's createModule.
 */
interface CoreServicesModule {

    companion object {
        /**
         * Creates the Koin module with all core services.
         */
        fun createModule(): Module = module {
            // One singleton, also resolvable as CallService
            single<FlowHelper>(definition = CoreServicesDefinition()) bind CallService::class
        }

    }
}
