/*
 * Declares one Koin singleton, SessionTracker, which can also be resolved as
 * SessionCounterService; declareDefinitions adds it to an existing module, and createModule puts
 * it in a new one.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.createdAtStart
import org.koin.core.module.dsl.withOptions
import org.koin.dsl.bind
import org.koin.dsl.module

object DebugFabModule {
    fun createModule() = module {
        declareDefinitions(this)
    }

    fun declareDefinitions(
        module: Module,
    ) {
        module.run {
            single {
                SessionTracker(
                    dataStore = get(),
                    profileStorage = get(),
                    applicationCoroutineScopeHolder = get<AppContainer>().scope
                )
            } bind SessionCounterService::class withOptions {
                // Built when Koin starts, not on first lookup.
                createdAtStart()
            }
        }
    }
}
