/*
 * Object events are plain signals. The data classes carry what the handler needs: the permissions
 * controller once it is ready, a device id to copy or to send to support, and the typed debug
 * password.
 */
package app.core

import dev.icerock.moko.permissions.PermissionsController

/**
 * Everything the login start screen and its sheets send to LoginViewModel.onEvent.
 */
sealed interface LoginEvent {
    data object LogoTapped : LoginEvent
    data object StartClicked : LoginEvent
    data object AutoLogin : LoginEvent
    data object PrivacyClicked : LoginEvent
    data object TermsClicked : LoginEvent
    data class PermissionsControllerReady(val controller: PermissionsController) : LoginEvent
    data object CopyDeviceId : LoginEvent
    data object CopyInstallationId : LoginEvent
    data class CopyRestrictedDeviceId(val deviceId: String) : LoginEvent
    data class ContactSupport(val deviceId: String) : LoginEvent
    data object OpenDebugUnlock : LoginEvent
    data class DebugPasswordEntered(val password: String) : LoginEvent
    data object EmailLoginClicked : LoginEvent
}
