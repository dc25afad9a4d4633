package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

/**
 * Get all Koin modules for dependency injection.
 *
 * @return The modules
 */
public fun getUserProfileModules(): List<Module> =
  userProfileModulesKt() + dataModule + getChatModule() + lockerModule()

public fun userProfileModulesKt(): Module = module {
  // This is a factory, so every injection gets a new ChatListStore.
  factory<ChatListStore>(definition = ProfileFactory()).onOptions(null)
}
