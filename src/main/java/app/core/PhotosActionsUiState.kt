package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** The rows of the photos viewer's actions sheet, in the order they are shown. */
data class PhotosActionsUiState(
    val actions: List<PhotosActionItem>,
)

/**
 * One row of the photos actions sheet: icon and title in the same [tint]; tapping it sends [event].
 */
data class PhotosActionItem(
    val icon: ImageVector,
    val tint: Color,
    val title: StringSource,
    val event: PhotosActionsBottomSheetEvent,
)

/** A row of the photos actions sheet sends the member-menu choice it stands for. */
typealias PhotosActionsBottomSheetEvent = MemberMenuAction
