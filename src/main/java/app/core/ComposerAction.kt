/*
 * Sealed set of actions a composer screen can dispatch, so a when over them is exhaustive; only
 * the text, focus and progress actions carry data.
 */
package app.core

sealed interface ComposerAction {

    data class UpdateTextInput(
        val text: String
    ) : ComposerAction

    data object AddText : ComposerAction

    data object Publish : ComposerAction

    data object Back : ComposerAction

    data class UpdateProgress(
        val currentPosition: Long,
        val duration: Long,
    ) : ComposerAction

    data class TextInputFocusChanged(
        val isFocused: Boolean,
    ) : ComposerAction

    data object ToggleTextInput : ComposerAction
}
