/*
 * Shows the blocked-users screen from the component's state. It reports paging load changes back
 * to the component as events, and it refreshes the list each time the component's model flow
 * emits. The load status picks what is drawn: a centered placeholder, the paged list, or nothing
 * while idle. Pull-to-refresh sends RefreshList with usedPullToRefresh = true, and its spinner
 * follows needShowLoader.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cash.paging.compose.collectAsLazyPagingItems
import app.cash.paging.compose.itemKey
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

@Composable
internal fun BlockedListUI(component: BlockedListComponent, modifier: Modifier = Modifier) {
    // Keyed on component, so children get the same function reference across recompositions until
    // the component itself changes.
    val onEvent: (BlockedUsersEvent) -> Unit = remember(component) { component::onEvent }
    val state by component.observeState().collectAsState()
    @Suppress("UNCHECKED_CAST")
    val items = (state.blockedUsers.flow as Flow<PagingData<BlockedUserUIState>>).collectAsLazyPagingItems()
    // Restarts on every loadState change and sends that state with the current item count, so the
    // component can derive the status switched on below.
    LaunchedEffect(items.loadState) {
        onEvent(BlockedUsersEvent.PagingStateChanged(items.loadState, items.itemCount))
    }
    // Keyed on Unit, so the collection starts once and lasts as long as this composable; a null
    // currentModel() means nothing is collected.
    LaunchedEffect(Unit) {
        // Reload the paged list whenever the component requests it
        component.currentModel()?.collect {
            items.refresh()
        }
    }
    Scaffold(
        modifier = modifier,
        topBar = {
            LolaCenterAlignedTopAppBar(
                title = StringResources2.blockedList().toUiText(),
                onNavigationClick = { onEvent(BlockedUsersEvent.ClickBack) }
            )
        },
        content = { paddingValues ->
            val cState = state.blockedUsers
            AppPullToRefreshBox(
                modifier = Modifier
                    .padding(top = paddingValues.calculateTopPadding())
                    .fillMaxSize(),
                isRefreshing = { cState.state.needShowLoader },
                onRefresh = { onEvent(BlockedUsersEvent.RefreshList(usedPullToRefresh = true)) }
            ) {
                // Idle draws nothing inside the refresh box, so only the pull indicator can appear
                // in that state.
                when (cState.state) {
                    is ChatsLoadStatus.IndicatorHidden -> {
                        // Fills the area and centers the placeholder; the scroll keeps it
                        // reachable when it is taller than the available height.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            NoBlockedUsersWidget(
                                modifier = Modifier.padding(horizontal = 16.dp),
                            )
                        }
                    }

                    is ChatsLoadStatus.Content -> {
                        // The bottom padding is the scaffold's bottom inset plus 8.dp. Keys are
                        // built from userId, so duplicate userIds would give duplicate keys, which
                        // LazyColumn rejects.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            state = cState.lazyListState,
                            contentPadding = PaddingValues(
                                bottom = paddingValues.calculateBottomPadding() + 8.dp
                            ),
                            content = {
                                items(
                                    count = items.itemCount,
                                    key = items.itemKey { "blocked_l_${it.userId}" },
                                ) {
                                    // Reading by index also tells paging which position is in
                                    // view, so it can load further pages; the item is null for
                                    // slots that are not loaded yet.
                                    val blockedUser = items[it]
                                    // Unloaded slots draw nothing, not even a divider.
                                    if (blockedUser != null) {
                                        BlockedUserListItem(
                                            uiState = blockedUser,
                                            obtainEvent = onEvent,
                                        )
                                        // Drawn after every loaded row, including the last, and
                                        // inset 84.dp from the start.
                                        HorizontalDivider(
                                            modifier = Modifier
                                                .padding(start = 84.dp),
                                            thickness = 1.dp,
                                            color = AppTheme.colors.optional.stroke
                                        )
                                    }
                                }
                            }
                        )
                    }

                    is ChatsLoadStatus.Idle -> Unit
                }
            }
        }
    )
}
