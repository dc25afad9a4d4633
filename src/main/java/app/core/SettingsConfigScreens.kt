package app.core

/**
 * The settings screens as [Screen] values, one for each SettingsRootComponent.Config in its
 * declaration order; RootStore maps the active settings child onto them.
 */
data object SettingsConfigA : Screen.AppScreen

data object SettingsConfigB : Screen.AppScreen

data object SettingsConfigC : Screen.AppScreen

data object SettingsConfigD : Screen.AppScreen

data object SettingsConfigE : Screen.AppScreen

data object SettingsConfigF : Screen.AppScreen
