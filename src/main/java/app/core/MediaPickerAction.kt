/*
 * Media picker actions; only gift selection carries data, and that gift may be null.
 */
package app.core

sealed interface MediaPickerAction {
    data class SelectGift(val gift: Gift?) : MediaPickerAction
    data object ToggleSelection : MediaPickerAction
    data object Crop : MediaPickerAction
    data object Send : MediaPickerAction
    data object Back : MediaPickerAction
}
