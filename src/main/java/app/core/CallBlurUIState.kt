/*
 * UI state for a call blur option: its title text, whether it is shown, and whether blur removal
 * is allowed.
 */
package app.core

data class CallBlurUIState(
    val title: UiText, val visible: Boolean,
    val blurRemovalAllowed: Boolean = true,
) {
    override fun toString(): String =
        "CallBlurUIState(title=$title, visible=$visible, blurRemovalAllowed=$blurRemovalAllowed)"
}
