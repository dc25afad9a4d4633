package app.core

/**
 * Option item.
 *
 * @property title title of the option.
 * @property event [PhotoPickerAction] of the option.
 * @property isDestructive whether the option is destructive.
 */
data class OptionItem(
    val title: String,
    val event: PhotoPickerAction,
    val isDestructive: Boolean
)
