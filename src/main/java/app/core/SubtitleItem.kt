package app.core

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Menu item with a subtitle.
 * @property id - entity id
 * @property title - title text
 * @property icon - vector icon
 * @property subtitle - subtitle/description text
 */
data class SubtitleItem(
    override val id: ItemId2,
    override val title: UiText,
    override val icon: ImageVector,
    val subtitle: UiText,
) : NavItem()
