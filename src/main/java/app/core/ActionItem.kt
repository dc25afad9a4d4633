/*
 * Navigation entry that pairs an action label with its id, title and icon.
 */
package app.core

import androidx.compose.ui.graphics.vector.ImageVector

data class ActionItem(
    override val id: ItemId2,
    override val title: UiText,
    override val icon: ImageVector,
    val actionLabel: ImmutableSerializable,
) : NavItem()
