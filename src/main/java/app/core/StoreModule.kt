package app.core

import androidx.datastore.core.DataStore
import org.koin.core.module.Module
import org.koin.dsl.module

val StoreModule: Module
  get() = module {
    // A single store instance is shared and runs in the app container's scope.
    single<FabPositionStore> {
      val dataStore = get<DataStore<FabSettings>>()
      val scope = get<AppContainer>().scope
      FabPositionStore(dataStore, scope)
    }
  }
