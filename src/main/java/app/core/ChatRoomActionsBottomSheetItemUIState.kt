/*
 * Groups one entry's icon, title, tint and triggered action; @Immutable lets Compose skip
 * recomposing unchanged entries.
 */
package app.core

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Immutable
data class ChatRoomActionsBottomSheetItemUIState(
    val icon: ImageVector,
    val title: ImmutableSerializable,
    val tint: Color,
    val event: ChatMenuAction
)
