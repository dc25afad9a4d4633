/*
 * Draws a full-width padded row holding a tab row that offers only the Popular and New feed
 * filters. The tab row highlights selectedFilteringOption, and each tab selection is sent to
 * obtainEvent as a CallScreenEvent.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ExploreUserRoleFiltersBar(
    modifier: Modifier = Modifier,
    selectedFilteringOption: FeedFilter,
    obtainEvent: (CallScreenEvent) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the tab row fill whatever width is left inside the padded row.
        ChatHubTabRow(
            modifier = Modifier.weight(1f),
            tabs = listOf(FeedFilter.Popular, FeedFilter.New),
            selectedTab = selectedFilteringOption,
            onTabSelected = { index, chip -> onChipClicked(obtainEvent, index, chip) },
        )
    }
}

/**
 * The tab index is ignored, and only the chosen FeedFilter is wrapped in SelectFilteringOption.
 */
private fun onChipClicked(obtainEvent: (CallScreenEvent) -> Unit, index: Int, chip: FeedFilter) {
    obtainEvent(CallScreenEvent.SelectFilteringOption(chip))
}
