/*
 * These are the closed set of events a settings screen can emit, so handlers can match them
 * exhaustively; only the debug password and settings item events carry data.
 */
package app.core

sealed interface SettingsUiEvent {
    data object TriggerDebugUnlock : SettingsUiEvent
    data object ShowFeatureInProgressDialog : SettingsUiEvent
    data object ShowNoMailAccountsDialog : SettingsUiEvent
    data object ClickContactSupport : SettingsUiEvent
    data object ClickBack : SettingsUiEvent
    data object ClickCloseEnableNotificationsBanner : SettingsUiEvent
    data object ClickEnableNotifications : SettingsUiEvent
    data class SubmitDebugPassword(val password: String) : SettingsUiEvent
    data class ClickSettingsItem(val id: ItemId2) : SettingsUiEvent

}
