package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.PersonRemove
import androidx.compose.material.icons.filled.Report
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.ui.graphics.vector.ImageVector

// Icons of the chat room actions sheet (ChatRoomActionsLogic), taken from the Material icon set.

val AppIcons.Follow: ImageVector
    get() = Icons.Filled.PersonAdd

val AppIcons.Unfollow: ImageVector
    get() = Icons.Filled.PersonRemove

val AppIcons.HideChat: ImageVector
    get() = Icons.Outlined.VisibilityOff

val AppIcons.Report: ImageVector
    get() = Icons.Filled.Report
