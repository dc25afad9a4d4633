/*
 * An AccountItem for navigation whose content uses the theme's light card colour and whose
 * trailing icon uses the same colour.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.core.IconUiState.IconSize

data class NavigationUIItem(
    override val id: NavigationItemId,
    override val title: UiText,
) : AccountItem() {
    override val contentColor: Color
        @Composable
        get() = AppTheme.colors.optional.cardLight

    /**
     * This must be read in composition because its tint reads contentColor from the theme, and
     * each read builds a new IconUiState.
     */
    val trailingIconUiState: IconUiState
        @Composable
        get() = IconUiState(
            token = IconUiState.IconToken.VectorToken(IconScope.SelectRight),
            size = IconSize.SmallSize,
            tint = contentColor,
        )
}
