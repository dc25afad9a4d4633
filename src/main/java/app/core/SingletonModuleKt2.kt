package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

fun createAppSettingsModule(): Module {
    return module {
        single {
            GeneralAppSettingsService(
                systemApi = get(),
                settingsStore = get(),
                applicationCoroutineScopeHolder = get<ApplicationCoroutineScopeHolder>().scope,
            )
        }.onOptions {
            // The same singleton is also returned when CallRepository3 is requested.
            secondaryTypes = secondaryTypes + CallRepository3::class
        }
    }
}
