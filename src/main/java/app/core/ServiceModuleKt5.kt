package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

fun getServiceModule(): Module = createServiceModuleKt5()

private fun createServiceModuleKt5() = module {
    // Koin resolves BlockedUsersViewModel's constructor arguments from its own definitions.
    viewModelOf(::BlockedUsersViewModel)
    // The settings and manage-account components keep the one they get in their instance keeper.
    factory { SettingsViewModel(get(), get(), get()) }
    factory { ManageAccountViewModel(get()) }
}
