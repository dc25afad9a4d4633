/*
 * Draws one tappable AccountItem row as a 52dp card-colored strip. The label fills the free width,
 * and a trailing icon is added only when the item is a NavigationUIItem with a trailing icon
 * state.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ManageAccountItem(modifier: Modifier = Modifier, item: AccountItem, onClick: () -> Unit) {
    // The composed title serves both as the visible text and as the click label for accessibility.
    val label = item.title.compose()

    // Background and clickableSingle come before padding, so the card color and the touch area
    // cover the whole row while the padding only insets the content.
    Row(
        modifier =
        modifier
            .fillMaxWidth()
            .height(52.dp)
            .background(color = AppTheme.colors.optional.card, shape = AppTheme.shapes.small)
            .clickableSingle(onClickLabel = label, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all the leftover width, which pushes any trailing icon to the
        // end.
        Text(
            modifier = Modifier.weight(1f),
            text = label,
            color = item.contentColor,
            style = AppTheme.typography.subtitle2.regular
        )
        (item as? NavigationUIItem)?.trailingIconUiState?.let { iconState ->
            LolaIcon(uiState = iconState)
        }
    }
}
