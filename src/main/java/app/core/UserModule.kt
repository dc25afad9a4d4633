package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

fun userModule(): Module {
    return module {
        // single gives one ConvertToPrivatePrefs per Koin container, built by ConvertToPrivatePrefsFactory.
        single<ConvertToPrivatePrefs>(definition = ConvertToPrivatePrefsFactory())
    }
}
