package app.core

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Defaults give an empty, idle sheet: no input, no error, not loading.
 */
data class EditUsernameBottomSheetUiState(
    val usernameValue: TextFieldValue = TextFieldValue(),
    val secondLabel: UiText = StringResources.muli_board_members_pick_color.asUiText(),
    val error: Boolean = false,
    val loading: Boolean = false,
)
