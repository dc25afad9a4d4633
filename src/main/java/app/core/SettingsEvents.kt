package app.core

/** The settings screen's events, under the other names its files use. */
typealias ComponentEventWithListener = SettingsUiEvent

typealias SettingsEvent = SettingsUiEvent

typealias SettingsMainEvent = SettingsUiEvent

/** The settings screen's state, under the name its component uses. */
typealias SettingsState = SettingsMainUiState

typealias SheetEvent = SettingsUiEvent

typealias UiEvent10 = SettingsUiEvent

typealias UiState19 = SettingsMainUiState

/** What a settings component offers besides its state: the bottom sheets it hosts. */
typealias ComponentCapability = BottomSheetNavigator
