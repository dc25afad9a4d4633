/*
 * These are the events the email login form posts; the text events carry the whole field value,
 * not a diff.
 */
package app.core

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Input of the email login screen, handled by EmailLoginViewModel.onEvent.
 */
sealed interface EmailLoginEvent {
    data object Submit : EmailLoginEvent
    data class EmailChanged(val value: TextFieldValue) : EmailLoginEvent
    data class PasswordChanged(val value: TextFieldValue) : EmailLoginEvent
    /**
     * This event is answered by navigating to Main, without any auth call.
     */
    data object ContinueWithGoogle : EmailLoginEvent
    data object ShowLoading : EmailLoginEvent
    data object ClearError : EmailLoginEvent
}
