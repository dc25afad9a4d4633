package app.core

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import app.cash.paging.compose.collectAsLazyPagingItems
import app.cash.paging.compose.itemKey
import kotlinx.coroutines.flow.Flow

/**
 * Renders the spam folder screen. The component's state flow decides which list body shows, a
 * paging flow taken from that state feeds the rows, and user actions go back to the component as
 * events through one dispatch function.
 */
@Composable
internal fun SpamFolderUI(
    component: SpamFolderComponent,
    modifier: Modifier = Modifier
) {
    // Kept as a State rather than unwrapped, so PullRefreshContent and ListContent read the latest
    // value when they recompose instead of holding this snapshot.
    val states = component.state.collectAsState()
    // Snapshot of the current value, used here only to reach the paging flow.
    val state = states.asPagingState()
    // The paging flow is cast to the row type before it is collected into LazyPagingItems, and
    // this cast is not checked at runtime.
    @Suppress("UNCHECKED_CAST")
    val lazyPagingItems = (state.chatPaging.flow as Flow<PagingData<ChatItemUiState>>).collectAsLazyPagingItems()
    // Remembered per component, so the same function reference is passed down across
    // recompositions.
    val dispatch = remember(component) { component::obtainEvent }

    // Keyed on loadState, so the effect restarts each time paging's load state changes and reports
    // it to the component together with the item count at that moment.
    LaunchedEffect(lazyPagingItems.loadState) {
        dispatch(ChatAction.PagingStateChanged(lazyPagingItems.loadState, lazyPagingItems.itemCount))
    }

    // Reload the list whenever the component requests a refresh.
    LaunchedEffect(Unit) {
        // Every emission of component.model triggers a refresh, whatever its value, and collection
        // lasts as long as this composable stays in composition.
        component.model.collect {
            lazyPagingItems.refresh()
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = { SpamFolderTopBar(dispatch) },
        content = { PullRefreshContent(states, dispatch, lazyPagingItems, it) }
    )
}

/**
 * Reads the current value of the State. Calling it inside a lambda or a child composable puts off
 * the read until that point.
 */
private fun State<SpamFolderUiState>.asPagingState(): SpamFolderUiState = value

@Composable
private fun SpamFolderTopBar(dispatch: (SpamFolderEvent) -> Unit) {
    LolaCenterAlignedTopAppBar(
        title = Res.string.spamFolderTitle.ofResource(),
        onNavigationClick = { dispatch(ChatAction.ClickBack) }
    )
}

@Composable
private fun PullRefreshContent(
    states: State<SpamFolderUiState>,
    dispatch: (SpamFolderEvent) -> Unit,
    lazyPagingItems: LazyPagingItems<ChatItemUiState>,
    contentPadding: PaddingValues
) {
    // isRefreshing is a lambda, so the loader flag is read from the latest state when needed. A
    // pull sends RefreshList(true) to the component and does not refresh the paging items
    // directly.
    AppPullToRefreshBox(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = contentPadding.calculateTopPadding()),
        isRefreshing = { states.asPagingState().chatPaging.state.needShowLoader },
        onRefresh = { dispatch(ChatAction.RefreshList(true)) }
    ) {
        ListContent(
            values = contentPadding,
            items = lazyPagingItems,
            dispatch = dispatch,
            states = states,
        )
    }
}

@Composable
private fun BoxScope.ListContent(
    values: PaddingValues,
    items: LazyPagingItems<ChatItemUiState>,
    dispatch: (SpamFolderEvent) -> Unit,
    states: State<SpamFolderUiState>
) {
    // Chooses the body from the load status: IndicatorHidden shows the empty-state widget, Idle
    // shows a placeholder, and Content shows the paged list.
    when (states.asPagingState().chatPaging.state) {
        is ChatsLoadStatus.IndicatorHidden -> {
            // Wrapped in verticalScroll, so the empty widget is scrollable content inside the
            // pull-to-refresh box.
            EmptyStateWidget(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                uiState = EmptyStateWidgetUiState(
                    icon = IconSet.folder,
                    title = Res.string.spamFolderEmptyTitle.ofResource(),
                    text = Res.string.spamFolderEmptyText.ofResource(),
                    buttonText = Res.string.spamFolderButtonText.ofResource()
                )
            )
        }
        is ChatsLoadStatus.Idle -> {
            ListPlaceholder()
        }
        is ChatsLoadStatus.Content -> {
            // The list state comes from the UI state, so the scroll position is held outside this
            // composable. The bottom padding adds 8 dp to the scaffold's bottom inset, so a 24 dp
            // inset becomes 32 dp.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = states.asPagingState().chatPaging.lazyListState,
                contentPadding = PaddingValues(
                    bottom = values.calculateBottomPadding() + 8.dp
                )
            ) {
                // Each key is the chat id with "spam_folder_" in front, so two rows with the same
                // chat id would get the same key.
                items(
                    count = items.itemCount,
                    key = items.itemKey {
                        "spam_folder_" + it.chatId
                    }
                ) {
                    // items[it] is null for a slot whose page has not loaded yet, and such a slot
                    // draws nothing. Reading by index also lets paging load nearby pages.
                    items[it]?.let { item ->
                        ChatListItem(
                            uiState = item,
                            onClick = { dispatch(ChatAction.ClickChat(item)) },
                            modifier = Modifier.fillMaxWidth()
                        )

                        // Drawn under every loaded row, including the last one, indented 84 dp
                        // from the start.
                        HorizontalDivider(
                            modifier = Modifier.padding(start = 84.dp),
                            thickness = 1.dp,
                            color = AppTheme.colors.optional.stroke
                        )
                    }
                }
            }
        }
    }
}
