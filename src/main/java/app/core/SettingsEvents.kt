package app.core

/** The settings screen's events, under the other names its files use. */
typealias ComponentEventWithListener = SettingsUiEvent

typealias SettingsEvent = SettingsUiEvent

typealias SettingsMainEvent = SettingsUiEvent

/** The settings screen's state, under the name its component uses. */
typealias SettingsState = SettingsMainUiState
