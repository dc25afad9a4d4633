/*
 * Shows a paged chat list inside a pull-to-refresh box, fading between a loading placeholder, a
 * caller-supplied empty state and the list itself. ChatList decides when the refresh spinner
 * shows. PullToRefreshBoxContent picks the content state from the paging load states, and
 * ContentForState draws that state and reacts to the shadow-refresh and scroll-to-top events in
 * uiState. All clicks and event acknowledgements leave through obtainEvent as EntitiesEvent
 * values. The spinner shows only while a refresh loads after a pull has been reported back as
 * uiState.visibleRefreshWasTriggered.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.cash.paging.compose.itemKey
import co.touchlab.kermit.Logger

@Composable
internal fun ChatList(
    items: LazyPagingItems<ChatItemUiState>,
    uiState: ChatHubEntitiesUiState,
    obtainEvent: (EntitiesEvent) -> Unit,
    modifier: Modifier = Modifier,
    emptyState: @Composable () -> Unit,
) {
    val logger = Logger.withTag("ChatHubEntities")
    // Read on every recomposition, so the spinner and the effect below follow the current paging
    // refresh state.
    val refreshLoading = items.loadState.refresh is LoadState.Loading
    AppPullToRefreshBox(
        modifier = modifier,
        isRefreshing = { isRefreshLoading(refreshLoading, uiState) },
        onRefresh = {
            onPullToRefresh(logger, items, obtainEvent, uiState)
        },
    ) {
        PullToRefreshBoxContent(
            items = items,
            emptyState = emptyState,
            uiState = uiState,
            obtainEvent = obtainEvent,
            logger = logger,
        )
    }

    // Restarts whenever refreshLoading flips. Once it is false, the visible-refresh flag is
    // cleared, so later refreshes not started by a pull do not show the spinner. It also runs on
    // first composition when nothing is loading, sending false.
    LaunchedEffect(refreshLoading) {
        if (!refreshLoading) {
            logger.d { "Refresh completed for filter=${uiState.selectedFilter}" }
            obtainEvent(
                EntitiesEvent.ChangeVisibleRefreshWasTriggered(false)
            )
        }
    }
}

/**
 * Both conditions are required. A refresh from the shadow-refresh event (refreshLoading true, flag
 * false) gives false and loads without a spinner.
 */
private fun isRefreshLoading(refreshLoading: Boolean, uiState: ChatHubEntitiesUiState) =
    refreshLoading && uiState.visibleRefreshWasTriggered

private fun onPullToRefresh(
    logger: Logger,
    items: LazyPagingItems<ChatItemUiState>,
    obtainEvent: (EntitiesEvent) -> Unit,
    uiState: ChatHubEntitiesUiState,
) {
    logger.d { "Pull-to-refresh triggered for filter=${uiState.selectedFilter}" }
    // Starts the paging reload, then marks the refresh as user-visible so isRefreshLoading can
    // turn the spinner on.
    items.refresh()
    obtainEvent(
        EntitiesEvent.ChangeVisibleRefreshWasTriggered(true)
    )
}

@Composable
private fun BoxScope.PullToRefreshBoxContent(
    items: LazyPagingItems<ChatItemUiState>,
    emptyState: @Composable () -> Unit,
    uiState: ChatHubEntitiesUiState,
    obtainEvent: (EntitiesEvent) -> Unit,
    logger: Logger,
) {
    // Loading is chosen only when no items exist, so a refresh over a filled list keeps showing
    // Data. Empty needs the source refresh finished, append at its end and zero items. For
    // example, with refresh NotLoading but append not at its end, the state is Data with no rows.
    val contentState = when {
        items.loadState.refresh is LoadState.Loading && items.itemCount == 0 -> ContentState.Loading
        items.loadState.source.refresh is LoadState.NotLoading &&
                items.loadState.source.append.endOfPaginationReached &&
                items.itemCount == 0 -> ContentState.Empty

        else -> ContentState.Data
    }

    app.core.FadeSwitcher(contentState) { targetState ->
        ContentForState(
            targetState = targetState,
            emptyState = emptyState,
            uiState = uiState,
            items = items,
            obtainEvent = obtainEvent,
            logger = logger,
        )
    }
}

@Composable
private fun ContentForState(
    targetState: ContentState,
    emptyState: @Composable () -> Unit,
    uiState: ChatHubEntitiesUiState,
    items: LazyPagingItems<ChatItemUiState>,
    obtainEvent: (EntitiesEvent) -> Unit,
    logger: Logger,
) {
    when (targetState) {
        ContentState.Loading -> {
            ListPlaceholder()
        }

        ContentState.Empty -> {
            emptyState()
        }

        ContentState.Data -> {

            // Keying on the filter creates a fresh LazyListState per filter, so switching filters
            // starts at the top instead of reusing the old scroll position.
            key(uiState.selectedFilter) {
                val state = rememberLazyListState()
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = state,
                ) {
                    ChatItems(
                        items = items,
                        obtainEvent = obtainEvent,
                    )
                }

                // Reloads the paging data and jumps to the first item. The onConsumed callback
                // sends ShadowRefreshConsumed.
                EventEffect(
                    event = uiState.shadowRefresh,
                    onConsumed = { onRetryClick(obtainEvent) }
                ) {
                    items.refresh()
                    state.scrollToItem(0, 0)
                }

                EventEffect(
                    event = uiState.scrollToTop,
                    onConsumed = { onSecondaryAction(obtainEvent) }
                ) {
                    logger.d { "scroll to top triggered " }
                    val firstItem = state.visibleItems().firstOrNull()
                    val firstVisibleItemIndex = firstItem?.index ?: 0
                    // Scrolls only when the user is more than three rows down. A first visible
                    // index of 2 leaves the list alone, while 7 jumps to 0. With no visible items,
                    // the index is 0 and nothing happens.
                    if (firstVisibleItemIndex > 3) {
                        state.scrollToItem(0, 0)
                    }
                }
            }
        }
    }
}

fun LazyListScope.ChatItems(
    items: LazyPagingItems<ChatItemUiState>,
    obtainEvent: (EntitiesEvent) -> Unit,
) {
    // Keys built from chatId let rows keep their identity and state as pages load or items shift.
    items(
        count = items.itemCount,
        key = items.itemKey {
            "chat_hub_${it.chatId}"
        }
    ) { index ->
        ChatItem(items, obtainEvent, index)
    }
}

@Composable
private fun LazyItemScope.ChatItem(
    items: LazyPagingItems<ChatItemUiState>,
    obtainEvent: (EntitiesEvent) -> Unit,
    index: Int,
) {
    // Paging returns null for a not-yet-loaded placeholder, and the row then draws nothing. The
    // index access also tells paging which position is being viewed.
    val chat = items[index] ?: return
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ChatListItem(
            uiState = chat,
            onClick = { onChatClick(obtainEvent, chat) },
            modifier = Modifier.fillMaxWidth(),
        )

        // The 84dp start inset keeps the divider from running under the row's leading area.
        HorizontalDivider(
            modifier = Modifier.padding(start = 84.dp),
            thickness = 1.dp,
            color = AppThemeAccessor.colors.optional.stroke
        )
    }
}

private fun onChatClick(
    obtainEvent: (EntitiesEvent) -> Unit,
    chat: ChatItemUiState
) {
    obtainEvent(
        EntitiesEvent.OnClickChat(chat)
    )
}

/**
 * Holds only the items currently laid out on screen, not the whole list.
 */
private fun LazyListState.visibleItems(): List<LazyListItemInfo> {
    return layoutInfo.visibleItemsInfo
}

/**
 * Only acknowledges the shadow-refresh event. The reload itself happens in the EventEffect block.
 */
private fun onRetryClick(obtainEvent: (EntitiesEvent) -> Unit) {
    obtainEvent(
        EntitiesEvent.ShadowRefreshConsumed
    )
}

/**
 * Only acknowledges the scroll-to-top event, whether or not a scroll happened.
 */
private fun onSecondaryAction(obtainEvent: (EntitiesEvent) -> Unit) {
    obtainEvent(
        EntitiesEvent.ScrollToTopConsumed
    )
}
