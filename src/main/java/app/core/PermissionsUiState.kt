/*
 * Holds immutable permission-screen state: three grant flags that start false, two preset XLarge
 * text buttons, and two flags with no defaults that every caller must pass.
 */
package app.core

/**
 * Change this state with copy(), and note that equality compares all seven properties, including
 * both buttons.
 */
data class PermissionsUiState(
    val cameraPermissionGranted: Boolean = false,
    val microphonePermissionGranted: Boolean = false,
    val notificationPermissionGranted: Boolean = false,
    val continueButtonUiState: ButtonUiState = ButtonUiState.Text(
        title = "Continue".ofText(),
        style = ButtonUiState.Style.Primary,
        layout = ButtonUiState.Layout.XLarge
    ),
    val notNowButtonUiState: ButtonUiState = ButtonUiState.Text(
        title = "Not Now".ofText(),
        style = ButtonUiState.Style.Text,
        layout = ButtonUiState.Layout.XLarge
    ),
    val showNotNow: Boolean,
    val forceRequiredPermissions: Boolean
)
