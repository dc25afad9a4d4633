/*
 * Describes one bottom sheet entry: its id, priority, auto-dismiss delay, dismissal rules, UI
 * config, an optional close callback, and a factory that builds the content from a
 * ComponentContext and a dismiss callback. The companion's create gives callers a shortcut that
 * fixes priority to HIGH, no auto-dismiss and canBeDismissedByOther true, so only the id,
 * dismissibility, config, callback and factory are chosen.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlin.time.Duration

/**
 * Represents a bottom sheet item
 */
data class BottomSheetItem(
    val id: String,
    val priority: Priority = Priority.NORMAL,
    val autoDismissAfter: Duration = Duration.INFINITE,
    val isDismissible: Boolean = true,
    val canBeDismissedByOther: Boolean = true,
    val isDismissing: Boolean = false,
    val uiConfig: BottomSheetConfig = BottomSheetConfig(),
    val onBottomSheetClosed: (()-> Unit)? = null,
    val componentFactory: (ComponentContext, dismiss: () -> Unit) -> ComposableContent,
) {
    companion object {
        fun create(
            id: String? = null,
            isDismissible: Boolean = true,
            uiConfig: BottomSheetConfig = BottomSheetConfig(),
            onBottomSheetClosed: (()-> Unit)? = null,
            componentFactory: (ComponentContext, dismiss: () -> Unit) -> ComposableContent,
        ): BottomSheetItem {
            // A null id is replaced by UuidUtils.generateId(), and priority is HIGH even though
            // the constructor default is NORMAL.
            return BottomSheetItem(
                id = id ?: UuidUtils.generateId(),
                priority = Priority.HIGH,
                autoDismissAfter = Duration.INFINITE,
                isDismissible = isDismissible,
                canBeDismissedByOther = true,
                uiConfig = uiConfig,
                onBottomSheetClosed = onBottomSheetClosed,
                componentFactory = componentFactory,
            )

        }
    }
}
