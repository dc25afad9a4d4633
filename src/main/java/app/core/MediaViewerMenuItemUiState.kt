/*
 * Immutable data for one media viewer menu entry, pairing its icon, title and tint with a click
 * callback.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class MediaViewerMenuItemUiState(
    val icon: ImageVector,
    val title: UiText,
    val tint: Color,
    val onClick: () -> Unit,
)
