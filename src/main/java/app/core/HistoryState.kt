package app.core

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * State of the call history list: the paged rows, the pending shadow refresh, whether the user
 * started the current refresh, and whether the history is known to be empty.
 */
data class HistoryState(
    val entities: Flow<PagingData<CallHistoryItemUiState>>,
    val triggerOutcome: TriggerOutcome,
    val isRefreshVisible: Boolean,
    val isEmpty: Boolean,
)

/** The call history screen's state as its component exposes it. */
data class HistoryStateValue(val historyState: HistoryState)
