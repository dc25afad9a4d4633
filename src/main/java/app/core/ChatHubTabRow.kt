package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A row of filter tabs, each showing its filter's label; the selected one is drawn in the default
 * font colour, the others muted. A tap reports the tab's index and filter.
 */
@Composable
fun <T : FeedFilterBase> ChatHubTabRow(
    tabs: List<T>,
    selectedTab: T,
    onTabSelected: (Int, T) -> Unit,
    modifier: Modifier = Modifier,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = verticalAlignment,
    ) {
        tabs.forEachIndexed { index, tab ->
            val label = tab.label
            Text(
                text = if (label is ImmutableSerializable) compose(label) else label.toString(),
                color = if (tab == selectedTab) AppTheme.colors.font.default else AppTheme.colors.font.muted,
                style = AppTheme.typography.subtitle1.emphasized,
                modifier = Modifier
                    .clickable { onTabSelected(index, tab) }
                    .padding(vertical = 8.dp),
            )
        }
    }
}
