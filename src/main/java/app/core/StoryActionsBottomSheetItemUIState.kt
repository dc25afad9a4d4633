/*
 * Immutable data for one story action sheet row, pairing its icon, title and tint with a
 * MenuAction event.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class StoryActionsBottomSheetItemUIState(
    val icon: ImageVector,
    val title: UiText,
    val tint: Color,
    val event: MenuAction
)
