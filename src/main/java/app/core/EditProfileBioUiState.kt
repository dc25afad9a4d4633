/*
 * Immutable UI state for editing a profile bio, limited to 150 characters by default.
 */
package app.core

import androidx.compose.ui.text.input.TextFieldValue

data class EditProfileBioUiState(
    val bioText: TextFieldValue = TextFieldValue(),
    val bioState: BioState = BioState.Empty,
    val isKeyboardVisible: Boolean = false,
    val isSaveEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val maxCharacters: Int = 150
)
