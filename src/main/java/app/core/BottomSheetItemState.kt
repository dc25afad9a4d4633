/*
 * Holds what one row of a photo-actions bottom sheet shows and the menu action it raises.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class PhotosActionsBottomSheetItemUIState(
    val icon: ImageVector,
    val title: ImmutableSerializable,
    val tint: Color,
    val event: MemberMenuAction,
)
