/*
 * Shows a paged, filterable list of fans with pull-to-refresh, picking a loading placeholder, an
 * empty state or the list for the selected filter. Every filter in uiState has its own paging
 * flow, and the selected filter's items drive the content. A pull refresh reloads those items and
 * sets a visible-refresh flag through obtainEvent. The flag is cleared once loading stops.
 * Shadow-refresh and scroll-to-top requests come in through uiState and are answered with matching
 * consumed events.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.cash.paging.compose.collectAsLazyPagingItems
import app.cash.paging.compose.itemKey
import kotlinx.coroutines.flow.emptyFlow
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun MyFansEntities(
    uiState: MyFansEntitiesUiState,
    obtainEvent: (FeedEvent) -> Unit,
    emptyState: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Every filter's flow is collected, not only the selected one.
    val paging = uiState.fansPaging.mapValues { it.value.collectAsLazyPagingItems() }
    // A filter with no flow in the map gets an item list with zero items, so the content falls to
    // a non-data state.
    val items = paging[uiState.selectedFilter] ?: emptyFlow<PagingData<FanUiModel>>().collectAsLazyPagingItems()
    val logger = TaggedLogger.withTag("MyFansEntities")

    val isRefreshing = items.loadState.refresh is LoadState.Loading
    val listState = rememberLazyListState()

    // The spinner shows only while a pull-started refresh is loading, so a shadow refresh reloads
    // without an indicator.
    AppPullToRefreshBox(
        modifier = modifier,
        isRefreshing = { isRefreshing && uiState.visibleRefreshWasTriggered },
        onRefresh = {
            logger.d { "Pull-to-refresh triggered for filter=${uiState.selectedFilter}" }
            items.refresh()
            obtainEvent(FeedEvent.ChangeVisibleRefreshTriggered(true))
        },
    ) {
        FadeSwitcher(
            when {
                // Branch order matters: a filter known to be empty shows Empty even while its
                // refresh is loading, so no placeholder appears first.
                uiState.knownEmptyFilters.contains(uiState.selectedFilter) && items.itemCount == 0 ->
                    ContentState.Empty
                // The placeholder shows only when nothing has been loaded; refreshing a list that
                // already has items keeps Data visible under the pull indicator.
                items.loadState.refresh is LoadState.Loading && items.itemCount == 0 ->
                    ContentState.Loading
                // Empty is chosen only when the source has finished refreshing, no further page
                // can be appended and there are still zero items.
                items.loadState.source.refresh is LoadState.NotLoading &&
                    items.loadState.source.append.endOfPaginationReached &&
                    items.itemCount == 0 -> ContentState.Empty
                else -> ContentState.Data
            },
        ) { target ->
            when (target) {
                ContentState.Loading -> ListPlaceholder()
                ContentState.Empty -> emptyState()
                ContentState.Data -> {
                    // Keying on the filter rebuilds the list when the filter changes, while
                    // listState sits outside the key and is kept. Item keys also contain the
                    // filter key, so one user under two filters gets two distinct keys.
                    key(uiState.selectedFilter) {
                        LazyColumn(
                            state = listState,
                            modifier = Modifier.fillMaxSize(),
                            content = {
                                items(
                                    count = items.itemCount,
                                    key = items.itemKey { entity -> "my_fans_${uiState.selectedFilter.key}_${entity.userId}" },
                                ) { index ->
                                    val entity = items[index] ?: return@items
                                    // With the online filter active, offline fans are not shown
                                    if (uiState.filterOnline && !entity.isOnline) return@items
                                    FanListItem(
                                        uiState = entity,
                                        obtainEvent = obtainEvent,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .animateItem(),
                                    )
                                    // The divider starts 84dp in from the start edge.
                                    HorizontalDivider(
                                        modifier = Modifier.padding(start = 84.dp),
                                        thickness = 1.dp,
                                        color = AppTheme.colors.optional.stroke,
                                    )
                                }

                                val append = items.loadState.append
                                if (!items.loadState.append.endOfPaginationReached) {
                                    // The footer exists only while more pages may come: Loading
                                    // shows a small spinner, Error shows a retry button, and any
                                    // other state reserves 64dp of space.
                                    item(key = "append_footer") {
                                        Box(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(vertical = 24.dp),
                                            contentAlignment = Alignment.Center,
                                        ) {
                                            when (append) {
                                                is LoadState.Loading -> CircularProgressIndicator(
                                                    modifier = Modifier.size(16.dp),
                                                )
                                                is LoadState.Error -> TextButton(onClick = { items.retry() }) {
                                                    Text(stringResource(Res.string.my_fans_retry))
                                                }
                                                else -> Spacer(modifier = Modifier.height(64.dp))
                                            }
                                        }
                                    }
                                }
                            },
                        )
                    }
                }
            }
        }
    }

    // This runs on first composition and whenever isRefreshing changes. Each time loading has
    // stopped, it clears the visible-refresh flag.
    LaunchedEffect(isRefreshing) {
        if (!isRefreshing) {
            logger.d { "Refresh completed for filter=${uiState.selectedFilter}" }
            obtainEvent(FeedEvent.ChangeVisibleRefreshTriggered(false))
        }
    }

    // This is a lambda, so the layout is read when an effect calls it, not during composition.
    val visibleItemsInfo = { listState.layoutInfo.visibleItemsInfo }

    // A shadow refresh reloads the selected filter's items and jumps to the first row without
    // setting the visible-refresh flag.
    EventEffect(uiState.shadowRefresh, { obtainEvent(FeedEvent.ShadowRefreshConsumed) }) {
        items.refresh()
        listState.scrollToItem(0)
    }

    EventEffect(uiState.scrollToTop, { obtainEvent(FeedEvent.ScrollToTopConsumed) }) {
        logger.d { "scroll to top triggered" }
        // Only jump back when the list has moved past the first few items
        val shouldScroll = (visibleItemsInfo().firstOrNull()?.index ?: 0) > 3

        // Example: a first visible index of 5 scrolls to the top, while an index of 2, or an empty
        // list read as 0, leaves the list where it is.
        if (shouldScroll) {
            listState.scrollToItem(0)
        }
    }
}
