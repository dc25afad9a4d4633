/*
 * An account menu entry whose content is drawn in the theme's warning color.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

data class DestructiveUIItem(
    override val id: NavigationItemId,
    override val title: UiText,
) : AccountItem() {

    override val contentColor: Color
        @Composable get() = AppTheme.colors.brand.warning
}
