/*
 * Screen state for picking a connection mode. By default video mode is selected, and the busy
 * switcher is shown but turned off.
 */
package app.core

data class ConnectionModeUiState(
    val selectedMode: ConnectionMode = ConnectionMode.VIDEO_MODE,
    val busyStatusEnabled: Boolean = false,
    val showBusyStatusSwitcher: Boolean = true,
    val loading: Boolean = false
)
