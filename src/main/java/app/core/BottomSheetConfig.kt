package app.core

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * How the host draws one bottom sheet: drag handle, drag-to-dismiss, whether the half-open state
 * is skipped, the dimmed overlay behind it, the space above its content and its corner radius.
 */
data class BottomSheetConfig(
    val showDragHandle: Boolean = true,
    val enableDragToDismiss: Boolean = true,
    val skipPartiallyExpanded: Boolean = true,
    val enableOverlay: Boolean = true,
    val topPadding: Dp = 0.dp,
    val cornerRadius: Dp = 16.dp,
)
