/*
 * Events the chat's message input sends: text edits, gallery and gift taps, keyboard visibility,
 * send, contact us, and a debug send of test media.
 */
package app.core

import androidx.compose.ui.text.input.TextFieldValue

sealed interface MessageInputEvent {
    @JvmInline
    value class OnMessageInputChange(val text: TextFieldValue) : MessageInputEvent
    data object OnGalleryClick : MessageInputEvent
    data object OnGiftClick : MessageInputEvent
    @JvmInline
    value class OnKeyboardStateChange(val isOpen: Boolean) : MessageInputEvent
    data object OnSendMessage : MessageInputEvent
    data object ContactUs : MessageInputEvent
    data object OnDebugSendTestMedia : MessageInputEvent
}
