/*
 * Renders the chat hub screen from a FolderRequestComponent: it reads the component state as
 * ChatsHubUiState, turns each filter's paging flow into lazy paging items and shows the list for
 * the selected filter. Component events are passed through FilteredEventFlow, which lets only
 * PagingEvent.Refresh through, to RefreshOnEventCollector, which refreshes the shown list. Events
 * from the top bar, filters, list and empty state are each wrapped in a ChatListEvent subtype and
 * sent to component.dispatch. A chat-request refresh is dispatched when the lifecycle reaches
 * ON_CREATE.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.paging.compose.LazyPagingItems
import app.cash.paging.PagingData
import app.cash.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

@Composable
fun ChatsHubUI(
    component: FolderRequestComponent,
    modifier: Modifier = Modifier
) {
    // 1. Collect state and paging data
    // The component exposes its state star-projected; the chat list component emits ChatsHubUiState.
    val state by component.stateFlow.collectAsState()
    // If the component emits any other state type, this cast throws ClassCastException during
    // composition.
    val uiState = state as ChatsHubUiState
    // This bound reference is the single event sink handed to every child composable.
    val onEvent = component::dispatch

    // Paging items map
    @Suppress("UNCHECKED_CAST")
    val pagingMap = (uiState.entities.chatPaging as Map<ChatFilter, Flow<PagingData<ChatItemUiState>>>)
        .mapValues { (_, pagingFlow) -> pagingFlow.collectAsLazyPagingItems() }

    // A filter missing from the map falls back to an empty list, so chatItems is never null.
    // Changing the selected filter changes chatItems, which restarts the refresh effect below.
    val chatItems = pagingMap[uiState.entities.selectedFilter]
        ?: emptyFlow<PagingData<ChatItemUiState>>().collectAsLazyPagingItems()

    // Refresh the list whenever the component emits a refresh event
    LaunchedEffect(chatItems) {
        // Keyed on chatItems, so collection restarts with the list of the currently selected
        // filter.
        @Suppress("UNCHECKED_CAST")
        FilteredEventFlow(component.flow as Flow<PagingEvent>)
            .collect(RefreshOnEventCollector(chatItems as LazyPagingItems<Any>))
    }

    // Scroll restore
    val logger: Logger3 = Logger3.withTag("ScrollRestore")

    // Keyed on Unit, so it logs once on entering composition and once on leaving it.
    DisposableEffect(Unit) {
        logger.d { "ChatsHubUI ENTER" }
        onDispose { logger.d { "ChatsHubUI DISPOSE" } }
    }


    // 3. Lifecycle events
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
        // Sent through the TopAppBar wrapper, the same path the top bar's own events take.
        onEvent(ChatListEvent.TopAppBar(
            event = ChatHubUiEvent.RefreshChatRequestsEvent.INSTANCE
        ))
    }

    // Scaffold layout
    Scaffold(
        modifier = modifier,
        topBar = {
            ChatsHubContent(
                onEvent, uiState = uiState
            )
        }
    ) { p: PaddingValues ->
        ChatsHubList(logger, chatItems, onEvent, uiState, p)
    }

    // Composed after the Scaffold and given the whole component rather than uiState and onEvent.
    bottomSheetSlot(component)
}

/**
 * Used as the Scaffold top bar, which stacks the app bar above the filters.
 */
@Composable
private fun ChatsHubContent(
    onEvent: (ChatListEvent) -> Unit,
    uiState: ChatsHubUiState
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Child events are wrapped so the component receives one ChatListEvent type.
        ChatHubTopAppBar(
            uiState.topAppBar,
            { event ->
                onEvent(
                    ChatListEvent.TopAppBar(
                        event
                    )
                )
            })
        // Padded only on the start side, so the filters can run to the trailing edge.
        ChatHubFilters(
            uiState = uiState.filters,
            obtainEvent = { event -> onEvent(ChatListEvent.Filters(event)) },
            modifier = Modifier
                .padding(start = 16.dp)
                .fillMaxWidth()
        )
    }
}


/**
 * Only the top and bottom of contentPadding are applied; its start and end values are not used.
 * bottomBarPadding is added after them.
 */
@Composable
private fun ChatsHubList(
    logger: Logger3,
    chatItems: LazyPagingItems<ChatItemUiState>,
    onEvent: (ChatListEvent) -> Unit,
    uiState: ChatsHubUiState,
    contentPadding: PaddingValues
) {
    // Logs the Scaffold's vertical insets under the ScrollRestore tag each time this list
    // recomposes.
    logger.d {
        "ChatsHubUI contentPadding(top=" +
                "${contentPadding.calculateTopPadding()}, " +
                "bottom=${contentPadding.calculateBottomPadding()})"
    }
    ChatList(
        chatItems,
        uiState.entities,
        { evt ->
            onEvent(
                ChatListEvent.Entities(
                    evt
                )
            )
        },
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = contentPadding.calculateTopPadding(),
                bottom = contentPadding.calculateBottomPadding()
            )
            .bottomBarPadding()
    ) {
        // Passed to ChatList as trailing content rather than composed directly here.
        ChatsHubBody(
            onEvent,
            uiState
        )
    }
}


@Composable
private fun ChatsHubBody(
    onEvent: (ChatListEvent) -> Unit,
    uiState: ChatsHubUiState
) {
    // fillMaxSize with verticalScroll keeps the empty-state content reachable when it is taller
    // than the space available.
    ChatHubEmptyState(
        uiState.emptyState,
        { evt ->
            onEvent(
                ChatListEvent.EmptyState(
                    evt
                )
            )
        },
        false,
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    )
}
