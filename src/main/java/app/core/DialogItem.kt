package app.core

import kotlin.time.Duration

/**
 * One dialog entry; componentFactory receives the item id and its dismiss callback.
 */
data class DialogItem(
    val id: String,
    val priority: DialogPriority,
    val autoDismissAfter: Duration,
    val isDismissible: Boolean,
    val canBeDismissedByOther: Boolean,
    val uiConfig: DialogUiConfig,
    val componentFactory: (id: String, onDismiss: () -> Unit) -> Unit
)
