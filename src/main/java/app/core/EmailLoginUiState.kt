package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A data class that holds all the state required by the email login screen.
 *
 * This holds form input values + per-field UI-state + general screen-level flags.
 */
data class EmailLoginUiState(
    // indicates the current step in the login flow
    val loginStep: EmailLoginStep = EmailLoginStep.EmailValidation,

    // the email text from the user input
    val email: TextFieldValue = TextFieldValue(),
    // the password text from the user input
    val password: TextFieldValue = TextFieldValue(),

    // whether the screen is loading
    val isLoading: Boolean = false,

    // an error message to display on the screen
    val errorMessage: String? = null,

    // the email input message
    val emailInputState: StatusMessage = StatusMessage.Default(),
    // the password input message
    val passwordInputState: StatusMessage = StatusMessage.Default(
        message = ColorResources.passwordRequirementsResource().toUiText()
    ),

    ////////// "Continue" button
    val continueButtonUiState: ButtonUiState.Text = ButtonUiState.Text(
        title = StringResources.buildContinueButton().toUiText(),
        style = ButtonUiState.Style.Primary,
        layout = ButtonUiState.Layout.XLarge,
    ),

    ////////// Google sign-in button
    val googleButtonUiState: ButtonUiState.Text = ButtonUiState.Text(
        title = createSignInWithGoogleString().toUiText(),
        style = ButtonUiState.Style.Invert,
        layout = ButtonUiState.Layout.XLarge,
        leftIcon = IconUiState(
            token = IconUiState.IconToken.VectorToken(
                value = IconSet.IconGroup.getGoogleIcon,
            ),
            size = IconUiState.IconSize.LargeSize,
            padding = IconUiState.IconPadding.NoPadding,
            tint = Color.Unspecified,
            contentDescription = "Google icon"
        ),
    ),

    ////////// "Continue as guest" button
    val guestButtonUiState: ButtonUiState.Text = ButtonUiState.Text(
        title = StringResourcesGToM.buildJoinAsGuest().toUiText(),
        style = ButtonUiState.Style.Text,
        layout = ButtonUiState.Layout.XLarge,
    ),
)
