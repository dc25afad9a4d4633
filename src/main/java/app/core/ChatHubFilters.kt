/*
 * Renders chat filter tabs only for roles permitted to use them, and drops the Online filter
 * unless online status is viewable. The shown selection is clamped to the visible tabs, and every
 * change goes out as FilterSelected.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ChatHubFilters(
    uiState: ChatHubUiState,
    obtainEvent: (ConversationEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    if (!AccountRole.hasPermission(
            LocalAccountRole.current,
            Permission.ViewUseChatFilters
        )
    ) return

    val filters = ChatFilter.getAll().let { all ->
        if (AccountRole.hasPermission(
                LocalAccountRole.current,
                Permission.ViewOnlineStatus
            )
        ) all
        else all.filter { it != ChatFilter.Online }
    }

    // If the role hides the stored filter, the selection falls back to the first visible filter;
    // with no visible filters the stored one is kept.
    val selectedTabIndex = if (uiState.selectedFilter in filters) uiState.selectedFilter
    else filters.firstOrNull() ?: uiState.selectedFilter

    // Keyed on the resolved filter, this sends a fallback selection to state once; the inequality
    // check stops repeats after state agrees.
    LaunchedEffect(selectedTabIndex) {
        if (selectedTabIndex != uiState.selectedFilter) {
            obtainEvent(ConversationEvent.FilterSelected(selectedTabIndex))
        }
    }

    ChatHubTabRow(
        modifier = modifier,
        tabs = filters,
        selectedTab = selectedTabIndex,
        onTabSelected = { _, tab ->
            obtainEvent(ConversationEvent.FilterSelected(tab))
        },
        verticalAlignment = Alignment.CenterVertically
    )
}
