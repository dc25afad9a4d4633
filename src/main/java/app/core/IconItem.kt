/*
 * Edit-profile item that shows a text value beside an icon drawn in a given color.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class IconItem(
    override val id: ItemId,
    override val title: UiText,
    val value: String,
    val icon: ImageVector,
    val iconColor: Color
) : EditProfileItemModel()
