/*
 * How a bottom sheet looks and behaves, passed as uiConfig to each BottomSheetNavigator method
 * that shows one.
 */
package app.core

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class BottomSheetConfig(
    val skipPartiallyExpanded: Boolean = true,
    val showDragHandle: Boolean = true,
    val enableDragToDismiss: Boolean = true,
    val enableOverlay: Boolean = true,
    val maxHeight: Float = 1f,
    val topPadding: Dp = 32.dp
)
