/*
 * Holds the login form state as vals: email and password field values, their input notices,
 * password visibility and a loading flag.
 */
package app.core

import androidx.compose.ui.text.input.TextFieldValue

data class AnotherAccountLoginUiState(
    val email: TextFieldValue = TextFieldValue(),
    val emailInputState: Notice = Notice.Default(),
    val password: TextFieldValue = TextFieldValue(),
    val passwordInputState: Notice = Notice.Default(),
    val showPassword: Boolean = false,
    val isLoading: Boolean = false,
)
