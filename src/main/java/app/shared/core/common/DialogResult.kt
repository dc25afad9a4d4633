package app.shared.core.common

/** How a chat room dialog was closed: by its confirm button, or any other way. */
sealed interface DialogResult {
    data object Confirmed : DialogResult

    data object Dismissed : DialogResult
}
