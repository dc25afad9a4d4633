package app.core

import app.core.AppButton.ButtonSize
import app.core.AppButton.ButtonStyle
import app.core.AppButton.ButtonUiState

/**
 * The defaults describe an idle preview: no position yet, text input hidden, and a large primary
 * send button that is not loading.
 */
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
    val buttonUiState: ButtonUiState = ButtonUiState(
        uiTextOf(Res.string.common_send),
        ButtonStyle.Primary,
        ButtonSize.Large,
        isLoading = false
    )
)
