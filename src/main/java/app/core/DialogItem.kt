package app.core

import com.arkivanov.decompose.ComponentContext
import kotlin.time.Duration

/**
 * One dialog entry; componentFactory receives the dialog's own context and its dismiss callback.
 */
data class DialogItem(
    val id: String,
    val priority: DialogPriority = DialogPriority.NORMAL,
    val autoDismissAfter: Duration = Duration.INFINITE,
    val isDismissible: Boolean = true,
    val canBeDismissedByOther: Boolean = true,
    val uiConfig: DialogUIConfig = DialogUIConfig(),
    val componentFactory: (ComponentContext, onDismiss: () -> Unit) -> ComposableContent,
    /** Whether a dimmed overlay is drawn behind the dialog. */
    val showOverlay: Boolean = true,
)
