package app.core

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Screen events: payload-free ones are data objects, and single-value ones are inline value
 * classes.
 */
sealed interface ScreenEvent3 {
    @JvmInline
    value class OnMessageInputChange(val text: TextFieldValue) : ScreenEvent3
    data object OnGalleryClick : ScreenEvent3
    data object OnGiftClick : ScreenEvent3
    @JvmInline
    value class OnKeyboardStateChange(val isOpen: Boolean) : ScreenEvent3
    data object OnSendMessage : ScreenEvent3
    data object ContactUs : ScreenEvent3
    data object OnDebugSendTestMedia : ScreenEvent3
}
