package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

/**
 * Creates a DI module for coin-related services.
 * Add this module to your Koin setup.
 *
 * @return Koin Module with CoinsService singleton
 */

fun createCoinsModule(): Module {
  return module {
    // One RootStore is shared, bound to the app container's scope.
    single {
      val appContainer = get<AppContainer>()
      return@single RootStore(appContainer.scope)
    }.onOptions {
      // get<NavigationManager>() returns this same singleton.
      bind<NavigationManager>()
    }
  }
}
