/*
 * Each case is one user input or screen change. The text cases carry the whole TextFieldValue, so
 * the cursor and selection travel with the text.
 */
package app.core

import androidx.compose.ui.text.input.TextFieldValue
import dev.icerock.moko.permissions.PermissionsController

/**
 * Input of the login to another account (AnotherAccountLoginUI), handled by PermissionsViewModel.
 */
sealed interface AnotherAccountLoginEvent {
    data class EmailChanged(val value: TextFieldValue) : AnotherAccountLoginEvent
    data class PasswordChanged(val value: TextFieldValue) : AnotherAccountLoginEvent
    data object TogglePasswordVisibility : AnotherAccountLoginEvent
    data object SubmitLogin : AnotherAccountLoginEvent
    data object NavigateBack : AnotherAccountLoginEvent
    /**
     * Passes in the permissions controller of the current screen.
     */
    data class PermissionsControllerChanged(val value: PermissionsController) : AnotherAccountLoginEvent
}
