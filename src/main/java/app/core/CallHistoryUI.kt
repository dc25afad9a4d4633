/*
 * Renders the call history screen as a Scaffold whose top bar and body wrap each child event in a
 * CallHistoryEvent subtype and send it to the component's one handleEvent. State moves one way:
 * the component's state flow is collected here, and its historyState feeds the entity list. The
 * body picks the empty state or the entity list from the role in LocalAccountRole.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun CallHistoryUI(component: CallHistoryComponent, modifier: Modifier = Modifier) {
    // Keying remember on component keeps one lambda across recompositions, so children don't
    // receive a new function each time; a different component yields a new reference.
    val onEvent = remember(component) { component::handleEvent }
    // Collection pauses while the lifecycle is below STARTED, so updates aren't consumed while the
    // screen is stopped.
    val state by component.state.collectAsStateWithLifecycle()

    Scaffold(
        modifier = modifier,
        topBar = { CallHistoryContent(onEvent = onEvent) },
        containerColor = AppTheme.colors.optional.background,
        content = { contentPadding -> CallHistoryBody(onEvent, state, contentPadding) }
    )
    // The create-account dialog is shown as this screen's bottom sheet.
    bottomSheetSlot(component)
}

@Composable
private fun CallHistoryContent(onEvent: (CallHistoryEvent) -> Unit) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        CallHistoryTopAppBar(
            obtainEvent = {
                onEvent(CallHistoryEvent.TopAppBar(it))
            }
        )
    }
}

@Composable
private fun CallHistoryBody(
    onEvent: (CallHistoryEvent) -> Unit,
    state: HistoryStateValue,
    contentPadding: PaddingValues
) {
    // A guest gets only the empty state; history entities are
    // never composed.
    if (AccountRole.isGuest(LocalAccountRole.current)) {
        CallHistoryEmptyState(
            obtainEvent = { onEvent(CallHistoryEvent.EmptyState(it)) },
            modifier = Modifier
                .fillMaxSize()
                .padding(top = contentPadding.calculateTopPadding()),
        )
    } else {
        // Only the top inset becomes padding here; the full contentPadding is also handed over,
        // and ToolbarContent fills the list's emptyState slot.
        CallHistoryEntities(
            uiState = state.historyState,
            obtainEvent = {
                onEvent(CallHistoryEvent.Entities(it))
            },
            emptyState = { ToolbarContent(onEvent) },
            contentPadding = contentPadding,
            modifier = Modifier
                .fillMaxSize()
                .padding(top = contentPadding.calculateTopPadding()),
        )
    }
}

/**
 * Unlike the guest branch, this empty state gets no fill or padding modifier.
 */
@Composable
private fun ToolbarContent(onEvent: (CallHistoryEvent) -> Unit) {
    CallHistoryEmptyState(obtainEvent = { onEvent(CallHistoryEvent.EmptyState(it)) })
}
