package app.core

import androidx.compose.ui.text.input.TextFieldValue

/**
 * What the username sheet sends [ProfileEditViewModel]: the typed text and the submit.
 */
sealed interface EditUsernameEvent {
    data class TextChanged(val value: TextFieldValue) : EditUsernameEvent

    data object SubmitRequested : EditUsernameEvent
}
