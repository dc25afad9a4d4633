package app.core

import dev.icerock.moko.permissions.PermissionsController

/**
 * Whether the system offers a settings page for this app's permissions. Android always does.
 */
fun isSettingsAvailable(): Boolean = true

/**
 * Opens the app's page in the system settings, then calls [onComplete].
 */
fun openSettings(controller: PermissionsController, onComplete: () -> Unit) {
    controller.openAppSettings()
    onComplete()
}
