/*
 * Renders a pull-to-refresh list of paged call-history items and switches between a placeholder,
 * an empty state and the list itself. CallHistoryEntities collects the paging flow from
 * HistoryState. A pull refreshes the items and marks the refresh as visible. When the refresh load
 * ends, it clears that mark and scrolls to the top. A one-shot triggerOutcome event also refreshes
 * the items, then reports ShadowRefreshConsumed. The list ends with a footer showing a spinner or
 * a retry button until pagination reaches its end.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.cash.paging.compose.collectAsLazyPagingItems
import app.cash.paging.compose.itemKey
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

@Composable
public fun CallHistoryEntities(
    uiState: HistoryState,
    obtainEvent: (ScreenEvent) -> Unit,
    emptyState: @Composable () -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    val items = uiState.entities.collectAsLazyPagingItems()
    val logger = TaggedLogger.DEFAULT.withTag("CallHistoryEntities")
    // Only the refresh load counts here, so loading more pages at the bottom never drives the top
    // indicator.
    val isLoading = items.loadState.refresh is LoadState.Loading
    // Remembered so the scroll position survives recomposition; the effect below scrolls this same
    // state.
    val listState = remember { LazyListState() }
    // The indicator shows only while refreshing and after the screen marked the refresh visible.
    // The triggerOutcome path calls items.refresh() without setting that mark, so it reloads
    // silently.
    val isRefreshing = { shouldShowRefreshIndicator(isLoading, uiState) }
    val onRefresh = { onPullToRefresh(logger, items, obtainEvent) }
    AppPullToRefreshBox(
        modifier = modifier,
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
    ) {
        PullToRefreshBoxContent(
            uiState = uiState,
            items = items,
            emptyState = emptyState,
            contentPadding = contentPadding,
            listState = listState,
            onEvent = obtainEvent,
        )
    }
    // Once loading finishes: hide the refresh indicator and jump back to the top
    LaunchedEffect(isLoading) {
        // The effect restarts on every change of isLoading and also runs on first composition. It
        // acts only when isLoading is false, so the first composition also clears the flag and
        // scrolls.
        if (isLoading) return@LaunchedEffect
        val tag = logger.tag
        if (logger.config.minSeverity <= LogSeverity.Debug) {
            logger.log(LogSeverity.Debug, tag, null, "Refresh completed")
        }
        obtainEvent(ScreenEvent.ChangeVisibleRefreshWasTriggered(false))
        // If isLoading turns true again during this wait, the effect is cancelled and the scroll
        // to the top is skipped.
        delay(500.milliseconds)
        listState.scrollToItem(0)
    }
    // onConsumed sends ShadowRefreshConsumed, and action reloads the paged items directly.
    EventEffect(
        event = uiState.triggerOutcome,
        onConsumed = {
            onEmptyAction(obtainEvent)
        },
        action = {
            items.refresh()
        },
    )
}

private fun shouldShowRefreshIndicator(isLoading: Boolean, uiState: HistoryState): Boolean {
    return isLoading && uiState.isRefreshVisible
}

private fun onPullToRefresh(
    logger: TaggedLogger,
    items: LazyPagingItems<CallHistoryItemUiState>,
    onEvent: (ScreenEvent) -> Unit,
) {
    val tag = logger.tag
    if (logger.config.minSeverity <= LogSeverity.Debug) {
        logger.log(LogSeverity.Debug, tag, null, "Pull-to-refresh triggered")
    }
    items.refresh()
    // The refresh is requested before the visibility flag is sent, so the indicator is tied to a
    // load that has already started.
    onEvent(ScreenEvent.ChangeVisibleRefreshWasTriggered(true))
}

@Composable
private fun BoxScope.PullToRefreshBoxContent(
    uiState: HistoryState,
    items: LazyPagingItems<CallHistoryItemUiState>,
    emptyState: @Composable () -> Unit,
    contentPadding: PaddingValues,
    listState: LazyListState,
    onEvent: (ScreenEvent) -> Unit,
) {
    // Case order matters. An empty uiState with no items wins over loading. Loading shows the
    // placeholder only while no items exist, so a refresh over three loaded items keeps showing
    // Data. Empty also results once the source has finished, has no further pages and still holds
    // zero items.
    val contentState = when {
        uiState.isEmpty && items.itemCount == 0 -> ContentState.Empty
        items.loadState.refresh is LoadState.Loading && items.itemCount == 0 -> ContentState.Loading
        items.loadState.source.refresh is LoadState.NotLoading &&
            items.loadState.source.append.endOfPaginationReached &&
            items.itemCount == 0 -> ContentState.Empty

        else -> ContentState.Data
    }
    FadeSwitcher(contentState) { target ->
        when (target) {
            ContentState.Loading -> ListPlaceholder()
            ContentState.Empty -> emptyState()
            ContentState.Data -> StateContent(
                contentPadding = contentPadding,
                listState = listState,
                items = items,
                onEvent = onEvent,
            )
        }
    }
}

@Composable
private fun BoxScope.StateContent(
    contentPadding: PaddingValues,
    listState: LazyListState,
    items: LazyPagingItems<CallHistoryItemUiState>,
    onEvent: (ScreenEvent) -> Unit,
) {
    // Only the bottom of contentPadding is used, plus 8 dp; the top and side values are dropped.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            bottom = contentPadding.calculateBottomPadding() + 8.dp,
        ),
        state = listState,
    ) {
        buildEntitiesList(
            items = items,
            onEvent = onEvent,
        )
    }
}

private fun LazyListScope.buildEntitiesList(
    items: LazyPagingItems<CallHistoryItemUiState>,
    onEvent: (ScreenEvent) -> Unit,
) {
    items(
        count = items.itemCount,
        key = items.itemKey { "call_history_${it.id}" },
    ) {
        EntityItem(
            items = items,
            onEvent = onEvent,
            index = it,
        )
    }

    val append = items.loadState.append
    // Once the last page is reached no footer is added. Otherwise the footer is present even while
    // NotLoading, as an empty box 48 dp tall.
    if (append.endOfPaginationReached) return

    item(key = "append_footer") {
        AppendFooter(
            state = append,
            items = items,
        )
    }
}

@Composable
private fun LazyItemScope.EntityItem(
    items: LazyPagingItems<CallHistoryItemUiState>,
    onEvent: (ScreenEvent) -> Unit,
    index: Int,
) {
    // Reading items[index] is also what tells the paging library which rows are in view, which can
    // start further loads. A null placeholder renders nothing, not even a divider.
    val item = items[index] ?: return
    CallHistoryItem(
        uiState = item,
        obtainEvent = onEvent,
        modifier = Modifier
            .fillMaxWidth()
            .animateItem(),
    )

    HorizontalDivider(
        thickness = 1.dp,
        modifier = Modifier.padding(start = 84.dp),
        color = AppTheme.colors.optional.stroke,
    )
}

@Composable
private fun LazyItemScope.AppendFooter(
    state: LoadState,
    items: LazyPagingItems<CallHistoryItemUiState>,
) {
    Box(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        contentAlignment = Alignment.Center,
    ) {
        // NotLoading falls to the else branch and leaves the padded box empty.
        when (state) {
            is LoadState.Loading -> CircularProgressIndicator(Modifier.size(16.dp))

            is LoadState.Error -> TextButton(
                onClick = { retryLoad(items) },
            ) {
                Text(text = "Retry")
            }

            else -> Unit
        }
    }
}

private fun retryLoad(items: LazyPagingItems<CallHistoryItemUiState>) {
    // Retries the loads that ended in error, such as the failed append that showed this button.
    items.retry()
}

private fun onEmptyAction(onEvent: (ScreenEvent) -> Unit) =
    onEvent(ScreenEvent.ShadowRefreshConsumed)
