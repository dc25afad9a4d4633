package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

fun getServiceModule(): Module = createServiceModuleKt5()

private fun createServiceModuleKt5() = module {
    // Koin resolves BlockedUsersViewModel's constructor arguments from its own definitions.
    factoryOf(::BlockedUsersViewModel)
    // The settings and manage-account components keep the one they get in their instance keeper.
    factory { SettingsViewModel(get(), get(), get()) }
    factory { ManageAccountViewModel(get()) }
    // The manage-account screen deletes the account and clears the local state through it.
    single<SessionRepository> { ManageAccountRepository(get(), get(), get(), get(), get()) }
}
