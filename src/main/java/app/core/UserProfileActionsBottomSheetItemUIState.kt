package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Holds what one action row draws and the SheetEvent it carries.
 */
data class UserProfileActionsBottomSheetItemUIState(
    val icon: ImageVector,
    val title: Res.StringResource.ImmutableNResId,
    val tint: Color,
    val event: SheetEvent,
)
