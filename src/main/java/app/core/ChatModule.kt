/*
 * Builds a Koin module with two singletons: every registered AnalyticsDriver wrapped together, and
 * an analytics manager built on the application scope and those drivers.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

fun chatCoreModule() = module {
    defineBeans(this)
}

private fun defineBeans(module: Module) {
    module.run {
        single {
            AnalyticsDrivers(getAll<AnalyticsDriver>())
        }
        single {
            AnalyticsManagerImpl(
                applicationCoroutineScopeHolder = get<ApplicationCoroutineScopeHolder>().scope,
                driversHolder = get<AnalyticsDrivers>().drivers
            )
        }.onOptions {
            // Also lets the manager be injected as EventSender.
            secondaryTypes = secondaryTypes + EventSender::class
        }
    }
}
