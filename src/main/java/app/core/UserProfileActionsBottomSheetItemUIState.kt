package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Holds what one action row draws and the event it carries.
 */
data class UserProfileActionsBottomSheetItemUIState(
    val icon: ImageVector,
    val title: StringSource,
    val tint: Color,
    val event: UserProfileActionsEvent,
)
