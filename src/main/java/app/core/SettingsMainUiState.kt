/*
 * Main settings screen state; settingsItems holds rows grouped into inner lists.
 */
package app.core

data class SettingsMainUiState(
    val showEnableNotificationsBanner: Boolean = false,
    val blurEnabled: Boolean = true,
    val oneClickGiftingEnabled: Boolean = false,
    val settingsItems: List<List<NavItem>> = emptyList(),
)
