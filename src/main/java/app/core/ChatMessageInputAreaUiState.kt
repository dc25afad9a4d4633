/*
 * Holds the chat input field state and derives lock and send flags from the support, streamer and
 * paid-user flags.
 */
package app.core

import androidx.compose.ui.text.input.TextFieldValue

data class ChatMessageInputAreaUiState(
    val input: TextFieldValue,
    val enabled: Boolean,
    val mediaButtonEnabled: Boolean,
    val readOnly: Boolean,
    val isKeyboardOpen: Boolean,
    val isSupport: Boolean,
    val isStreamer: Boolean,
    val paidUser: Boolean = false,
) {
    val inputLocked = isSupport.not() || paidUser || isStreamer
    val notSupport = isSupport.not()
    /**
     * Always equals inputLocked negated, since paidUser already forces inputLocked true.
     */
    val sendAllowed = inputLocked.not().and(paidUser.not())
}
