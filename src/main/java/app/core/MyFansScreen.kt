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
    // Keyed on component so the same function reference survives recomposition and the lambdas
    // built from it stay stable; a new component gives a new reference.
    val dispatch = remember(component) { component::dispatch }

    Scaffold(
        topBar = { FansContent(dispatch, state) },
        content = { innerPadding -> FansBody(dispatch, state, innerPadding) },
        modifier = modifier
    )
}

/**
 * The state must hold a MyFansUiState; any other value throws ClassCastException here.
 */
private fun State<Any?>.toUiState(): MyFansUiState = value as MyFansUiState

@Composable
private fun FansContent(
    dispatch: (UiEvent8) -> Unit,
    state: State<Any?>
) {
    val uiState = state.toUiState()
    // Reading the state inside each child keeps those reads in the child's own composable scope.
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
 * Each child's events are wrapped in their own UiEvent8 case so the component can tell which
 * section sent them.
 */
private fun ((UiEvent8) -> Unit).forwardProfileEvent(event: FanProfileEvent) {
    invoke(UiEvent8.TopAppBar(event))
}

private fun ((UiEvent8) -> Unit).forwardFollowEvent(event: ListScreenAction) {
    invoke(UiEvent8.Filters(event))
}

@Composable
private fun FansBody(
    dispatch: (UiEvent8) -> Unit,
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

private fun ((UiEvent8) -> Unit).forwardSearchEvent(event: FeedEvent) {
    invoke(UiEvent8.Entities(event))
}

@Composable
private fun ScrollableFans(
    dispatch: (UiEvent8) -> Unit,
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

private fun ((UiEvent8) -> Unit).forwardSortEvent(event: FanSortEvent) {
    invoke(UiEvent8.EmptyState(event))
}
