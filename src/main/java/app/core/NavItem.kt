package app.core

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Each entry supplies an icon, a title id and a serializable route.
 */
sealed class NavItem {
  abstract val icon: ImageVector
  abstract val title: ItemId
  abstract val route: ImmutableSerializable
}
