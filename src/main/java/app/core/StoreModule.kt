package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

val StoreModule: Module
  get() = module {
    // The one preferences file that the app's stores share. DataStore allows a single active
    // instance per file, so it is a single.
    single<DataStore<Preferences>> {
      val context = androidContext()
      PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("lola_preferences") }
    }
    // Clears that shared file on logout and account removal.
    single<DataStoreManager> { PreferencesSessionStore(get()) }
    // AuthPreferences keeps its own file, lola_auth_prefs.
    single { AuthPreferences() }
    // The session tokens live in that file.
    single<FileStorage> { DataStoreAuthStorage(get<AuthPreferences>().dataStore) }
    // A single store instance is shared and runs in the app container's scope.
    single<FabPositionStore> {
      val dataStore = get<DataStore<Preferences>>()
      val scope = get<AppContainer>().scope
      FabPositionStore(dataStore, scope)
    }
  }
