package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The login stores over the app's shared preferences DataStore (StoreModule): where the last login
 * led ([LoginStorageImpl]) and the auto-login data from a streamer link ([SessionPreferences]).
 */
object LoginDataModules {
    val module: Module
        get() = module {
            single<LoginStorage> { LoginStorageImpl(get()) }
            single<AutoLoginStorage> { SessionPreferences(get()) }
        }
}
