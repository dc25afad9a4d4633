/*
 * Holds the id, title and icon of one navigation entry.
 */
package app.core

import androidx.compose.ui.graphics.vector.ImageVector

data class NavigationItem(override val id: ItemId2, override val title: ImmutableSerializable, override val icon: ImageVector):
    NavItem()
