package app.core

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * As a data class, equality and copy cover all four properties, including actionLabel.
 */
data class ActionItem(
    override val id: ItemId,
    override val title: UiText,
    override val icon: ImageVector,
    val actionLabel: UiText,
) : NavItem()
