package app.core

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Each entry supplies an icon, its row id and a serializable title.
 */
sealed class NavItem {
  abstract val icon: ImageVector
  abstract val id: ItemId2
  abstract val title: ImmutableSerializable
}
