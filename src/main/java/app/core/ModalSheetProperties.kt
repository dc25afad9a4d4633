package app.core

/**
 * Controls how a modal sheet can be dismissed.
 *
 * @param dismissOnBackPress If `true`, the sheet is dismissed when the user presses back.
 *   Defaults to `true`.
 * @param dismissOnClickOutside If `true`, the sheet is dismissed when the user clicks
 *   outside of its bounds. Defaults to `true`.
 */
data class ModalSheetProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
)
