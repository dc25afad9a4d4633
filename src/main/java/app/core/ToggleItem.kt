/*
 * Navigation item with an id, title, icon and mutable checked flag.
 */
package app.core

import androidx.compose.ui.graphics.vector.ImageVector

data class ToggleItem(
    override val id: ItemId2,
    override val title: ImmutableSerializable,
    override val icon: ImageVector,
    var isChecked: Boolean,
) : NavItem()
