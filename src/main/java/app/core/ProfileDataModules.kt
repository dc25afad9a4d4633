package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The signed-in user's profile store: [ProfileDataStore] over the app's shared preferences
 * DataStore (StoreModule).
 */
object ProfileDataModules {
    val module: Module
        get() = module {
            single<ProfileStorage> { ProfileDataStore(get()) }
        }
}
