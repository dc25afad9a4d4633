/*
 * Renders the fans screen from a FlowComponent's state inside a Scaffold: the top bar holds the
 * app bar and filters, and the body holds the entity list with an empty-state slot. The state is
 * collected once and handed down as a State. Every child's events are wrapped in the matching
 * MyFansUiEvent case before reaching component.dispatch.
 */
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun MyFansUI(
    component: FlowComponent,
    modifier: Modifier = Modifier
) {
    val state = component.state.collectAsState()
    // Remembering the reference per component gives the children the same dispatch function across
    // recompositions until the component changes.
    val dispatch = remember(component) { component::dispatch }

    // The State itself, not its value, is passed down, so each section reads it inside its own
    // composable.
    Scaffold(
        topBar = { FansContent(dispatch, state) },
        content = { innerPadding -> FansBody(dispatch, state, innerPadding) },
        modifier = modifier
    )
}

/**
 * Requires component.state to hold a MyFansUiState; any other value, null included, makes the cast
 * throw ClassCastException.
 */
private fun State<Any?>.toUiState(): MyFansUiState = value as MyFansUiState

@Composable
private fun FansContent(
    dispatch: (MyFansUiEvent) -> Unit,
    state: State<Any?>
) {
    val uiState = state.toUiState()
    Column {
        MyFansTopAppBar(
            uiState = uiState.topAppBar,
            obtainEvent = { event: FanProfileEvent -> dispatch.forwardProfileEvent(event) }
        )
        MyFansFilters(
            uiState = uiState.filters,
            obtainEvent = { event: ListScreenAction -> dispatch.forwardFollowEvent(event) },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Each child's events are wrapped in their own MyFansUiEvent case so the component can tell which
 * section sent them.
 */
private fun ((MyFansUiEvent) -> Unit).forwardProfileEvent(event: FanProfileEvent) {
    invoke(MyFansUiEvent.TopAppBar(event))
}

private fun ((MyFansUiEvent) -> Unit).forwardFollowEvent(event: ListScreenAction) {
    invoke(MyFansUiEvent.Filters(event))
}

@Composable
private fun FansBody(
    dispatch: (MyFansUiEvent) -> Unit,
    state: State<Any?>,
    innerPadding: PaddingValues
) {
    val uiState = state.toUiState()
    MyFansEntities(
        uiState = uiState.entities,
        obtainEvent = { event: FeedEvent -> dispatch.forwardSearchEvent(event) },
        emptyState = { ScrollableFans(dispatch, state) },
        modifier = Modifier.fillMaxSize().padding(
            top = innerPadding.calculateTopPadding(),
            bottom = innerPadding.calculateBottomPadding(),
        ).bottomBarPadding()
    )
}

private fun ((MyFansUiEvent) -> Unit).forwardSearchEvent(event: FeedEvent) {
    invoke(MyFansUiEvent.Entities(event))
}

@Composable
private fun ScrollableFans(
    dispatch: (MyFansUiEvent) -> Unit,
    state: State<Any?>
) {
    val uiState = state.toUiState()
    MyFansEmptyState(
        uiState = uiState.emptyState,
        obtainEvent = { event: FanSortEvent -> dispatch.forwardSortEvent(event) },
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    )
}

private fun ((MyFansUiEvent) -> Unit).forwardSortEvent(event: FanSortEvent) {
    invoke(MyFansUiEvent.EmptyState(event))
}
