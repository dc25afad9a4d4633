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
            // The same singleton is also returned when AppSettingsStore or CallRepository3 is
            // requested.
            secondaryTypes = secondaryTypes + AppSettingsStore::class + CallRepository3::class
        }
        // The device copy of the settings that the service reads first.
        single<SettingsDataStore> { GeneralSettingsStore(get()) }
    }
}
