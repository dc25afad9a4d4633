/*
 * Draws one tappable media-viewer menu entry as a 24dp icon, then its title, both in the item's
 * tint, and calls the item's onClick on tap.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun MenuItemRow(
    item: MediaViewerMenuItemUiState,
    modifier: Modifier = Modifier,
) {
    // Because clickable comes before padding, the tap area includes the 12dp vertical padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { item.onClick() }
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // With a null contentDescription, accessibility services read only the title.
        Icon(
            imageVector = item.icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = item.tint,
        )
        // Fixed 16dp gap between icon and title.
        Spacer(modifier = Modifier.width(16.dp))
        // Shares the icon's tint, so both change colour together.
        Text(
            text = item.title.compose(),
            color = item.tint,
            style = AppTheme.typography.subtitle2.regular,
        )
    }
}
