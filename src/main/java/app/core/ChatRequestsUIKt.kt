/*
 * Shows a paged list of chat requests in a scaffold with a top bar, and sends UI events back to
 * the component. ChatRequestsUI reads the component's state as ChatsHubUiState and turns its
 * chatRequestsPaging flow into lazy paging items. For as long as it stays composed, it refreshes
 * those items each time a Refresh event arrives on component.flow. ChatRequestContent places the
 * bar and list, and bottomSheetSlot is composed after it.
 */
package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import app.cash.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow

@Composable
fun ChatRequestContent(
    modifier: Modifier = Modifier,
    state: ChatsHubUiState,
    onEvent: (ChatListEvent) -> Unit,
    items: LazyPagingItems<ChatItemUiState>
) {
    // The Scaffold passes contentPadding sized for the top bar, so the list starts below the bar.
    Scaffold(
        modifier = modifier,
        topBar = { ChatRequestContentBody(onEvent) },
        content = { contentPadding ->
            ChatRequestContentList(
                state = state,
                items = items,
                onEvent = onEvent,
                contentPadding = contentPadding
            )
        }
    )
}

@Composable
fun ChatRequestContentBody(onEvent: (ChatListEvent) -> Unit) {
    LolaCenterAlignedTopAppBar(
        title = ofResource(Res.string.requests),
        onNavigationClick = { onRefreshClick(onEvent) }
    )
}

/**
 * The top bar's navigation click arrives here, and it reaches the component as
 * ChatListEvent.ClickBack.
 */
fun onRefreshClick(onEvent: (ChatListEvent) -> Unit) {
    onEvent(ChatListEvent.ClickBack)
}

@Composable
fun ChatRequestContentList(
    state: ChatsHubUiState,
    items: LazyPagingItems<ChatItemUiState>,
    onEvent: (ChatListEvent) -> Unit,
    contentPadding: PaddingValues
) {
    val entitiesState = state.entities
    // List events are wrapped in ChatListEvent.Entities so one onEvent handles them. Only the top
    // and bottom insets are applied. The empty lambda means nothing is drawn when there are no
    // items.
    ChatList(
        items = items,
        uiState = entitiesState,
        obtainEvent = { entitiesEvent -> onEvent(ChatListEvent.Entities(entitiesEvent)) },
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = contentPadding.calculateTopPadding(),
                bottom = contentPadding.calculateBottomPadding()
            ),
        emptyState = {}
    )
}


@Composable
fun ChatRequestsUI(
    component: FolderRequestComponent,
    modifier: Modifier = Modifier
) {
    val state = component.stateFlow.collectAsState()
    val pageing = state.extractPagingState().entities
    @Suppress("UNCHECKED_CAST")
    val items = (pageing.chatRequestsPaging as Flow<PagingData<ChatItemUiState>>).collectAsLazyPagingItems()

    // Keying on Unit keeps recomposition from restarting the collection. It is cancelled when this
    // composable leaves composition.
    LaunchedEffect(Unit) {
        @Suppress("UNCHECKED_CAST")
        RefreshFilteredFlow(component.flow as Flow<PagingEvent>).collect(PagingRefreshCollector(items))
    }

    // Reads the state a second time with the same cast, so a state that is not ChatsHubUiState
    // fails here as well.
    ChatRequestContent(
        modifier = modifier,
        state = state.extractPagingState(),
        onEvent = component::dispatch,
        items = items
    )
    bottomSheetSlot(component)
}


/**
 * The value is cast without a check and throws ClassCastException for any other type.
 */
private fun State<*>.extractPagingState() =
    (this.value as ChatsHubUiState)
