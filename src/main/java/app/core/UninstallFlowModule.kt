package app.core

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * One state manager serves the launcher shortcut (as [UninstallFlowManager], MainActivity) and the
 * overlay (RootUI), so both see the same visibility.
 */
val uninstallFlowModule = module {
    single { UninstallFlowStateManager() } bind UninstallFlowManager::class
    single { AppSettingsNavigator(androidContext()) }
}
