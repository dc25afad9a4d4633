package app.core

/**
 * Answer of the dialog that offers to switch the matching filter to the user's sexual preference.
 */
sealed interface DialogEvent {
    data object SwitchFilter : DialogEvent
    data object KeepCurrent : DialogEvent
}
