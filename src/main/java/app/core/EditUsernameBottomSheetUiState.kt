/*
 * Immutable state holding the edited username text, a secondary label, and error and loading
 * flags.
 */
package app.core

import androidx.compose.ui.text.input.TextFieldValue

/**
 * All fields have defaults, so a fresh instance has empty text and both flags false.
 */
data class EditUsernameBottomSheetUiState(
    val usernameValue: TextFieldValue = TextFieldValue(),
    val secondLabel: UiText = StringResources2.atLeast3CharactersRequiredResource.toUiText(),
    val error: Boolean = false,
    val loading: Boolean = false,
)
