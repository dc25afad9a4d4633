/*
 * Draws the fans list's filter bar: a tab row over every FansFilter value, next to an icon button
 * for the online filter. Tab taps send ListScreenAction.OnSelectTab and icon taps send
 * ListScreenAction.ToggleOnlineFilter through obtainEvent. The composable only reads uiState, so
 * the selected tab and the online flag change only when the caller passes a new
 * MyFansFiltersUiState back in.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun MyFansFilters(
    uiState: MyFansFiltersUiState,
    obtainEvent: (ListScreenAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1f gives the tabs all the width left over after the 32 dp button and the 4
        // dp spacing.
        ChatHubTabRow(
            modifier = Modifier.weight(1f),
            tabs = FansFilter.values(),
            selectedTab = uiState.selected,
            onTabSelected = { _, tab -> onTabClick(obtainEvent, tab) }
        )

        IconButton(
            onClick = { onFilterIconClick(obtainEvent = obtainEvent) },
            modifier = Modifier.size(32.dp).offset(y = (-8).dp)
        ) {
            // The Box lets the indicator dot below sit over the icon's top end corner.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                LolaIcon(
                    uiState = IconUiState(
                        token = IconUiState.IconToken.VectorToken(
                            if (uiState.filterOnline) {
                                IconSet.FilterFlat
                            } else {
                                IconSet.filterIcon
                            }
                        ),
                        size = IconUiState.IconSize.LargeSize,
                        padding = IconUiState.IconPadding.NoPadding,
                        tint = AppTheme.colors.icon.default
                    )
                )

                // Marks that the online filter is active
                if (uiState.filterOnline) {
                    IndicatorDot(
                        modifier =
                            Modifier
                                .size(8.dp)
                                .align(Alignment.TopEnd)
                    )
                }
            }
        }
    }
}

/**
 * Turns a tab selection into the action that the caller's handler receives.
 */
private fun onTabClick(obtainEvent: (ListScreenAction) -> Unit, tab: FansFilter) {
    obtainEvent.invoke(ListScreenAction.OnSelectTab(tab))
}

/**
 * Sends a toggle rather than a value, so the new online state is decided by whoever handles the
 * action.
 */
private fun onFilterIconClick(obtainEvent: (ListScreenAction) -> Unit) {
    obtainEvent.invoke(ListScreenAction.ToggleOnlineFilter)
}
