/*
 * Immutable screen state for a video preview with optional text input. Every field has a default,
 * so an empty constructor gives zero durations, no text and a large, idle primary send button.
 */
package app.core

data class VideoPreviewUIState(
    val duration: Long = 0L,
    val currentPosition: Long = 0L,
    val showTextInput: Boolean = false,
    val textInputValue: String = "",
    val isKeyboardVisible: Boolean = false,
    val isTextInputFocused: Boolean = false,
    val storiesText: String? = null,
    val realVideoDuration: Long = 0L,
    val filePath: String = "",
    val buttonUiState: ButtonUiState.Text = ButtonUiState.Text(
        ofResource(Res.string.common_send),
        ButtonUiState.Style.Primary,
        ButtonUiState.Layout.Large,
        loading = false
    )
)
